// Stand-in for appcompat's ActivityChooserView (its list popup and provider are package-private in appcompat 1.2.0): the members the app calls, under their real names.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.chooser.ChooserHolder;

public class ActivityChooserView extends FrameLayout {
    public ChooserHolder mProvider;
    private ListPopupWindow mListPopupWindow;

    public ActivityChooserView(Context context) { super(context); }

    public ActivityChooserView(Context context, AttributeSet attrs) { super(context, attrs); }

    public boolean isShowingPopup() { return mListPopupWindow != null && mListPopupWindow.isShowing(); }

    public ListPopupWindow getListPopupWindow() {
        if (mListPopupWindow == null) {
            mListPopupWindow = new ListPopupWindow(getContext());
            mListPopupWindow.setAnchorView(this);
            mListPopupWindow.setModal(true);
        }
        return mListPopupWindow;
    }
}
