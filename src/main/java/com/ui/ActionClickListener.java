package com.ui;

import android.view.View;

import com.c.data.Doh;
import com.dralafen.DohRegistry;
import com.registry.Registry;
import com.video.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/** Kind 1: the "切换DOH" button of an error state: selects the next DNS-over-HTTPS entry (after the last, the first). */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        List<Doh> entries = new ArrayList<>();
        for (Object e : DohRegistry.entries) entries.add((Doh) e);
        if (entries.isEmpty()) return;
        int i = entries.indexOf(AppUtils.findDohById(DohRegistry.INSTANCE.getSelectedId()));
        AppUtils.selectDoh(entries.get((i + 1) % entries.size()).getId());
        // The app's clients drop their idle connections, so that their next calls resolve the host through the new choice.
        for (String name : new String[] {OkHttpClient.class.getName(), "api", "reader"}) {
            Registry.INSTANCE.get(OkHttpClient.class, name).connectionPool().evictAll();
        }
    }
}
