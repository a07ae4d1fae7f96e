// Stand-in for androidx.fragment's Fragment internals (obfuscated name): who, child manager, retain and added flags.
package androidx.fragment.app;

import java.util.UUID;

public class gzN extends Fragment {
    public String V3Y = UUID.randomUUID().toString();
    public hoM rrc = new hoM();
    public boolean Ovs;
    public boolean tYG_2;
}
