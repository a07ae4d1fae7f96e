// Stand-in for appcompat's MenuPresenter.Callback (renamed): told when a sub-UI opens or closes.
package com.menu;

public interface ChooserCallback {
    void onVisibilityChanged(boolean visible);
}
