/*
 * Maps layout tag strings of the form "layout/<name>_0" to this module's layout resource ids. The
 * map is filled once in a static block when the class is initialized.
 */
package com.jalnenor;

import com.solrenix.film.user.R;

import java.util.HashMap;

public abstract class LayoutIdMapper {
  public static final HashMap layoutIds = new HashMap(6);

  static {
    layoutIds.put("layout/item_app_0", R.layout.item_app);
    layoutIds.put("layout/item_avatar_0", R.layout.item_avatar);
    layoutIds.put("layout/item_msg_interactive_0", R.layout.item_msg_interactive);
    layoutIds.put("layout/item_msg_system_0", R.layout.item_msg_system);
    layoutIds.put("layout/item_user_menu_0", R.layout.item_user_menu);
    layoutIds.put("layout/item_user_menu_hor_0", R.layout.item_user_menu_hor);
  }
}
