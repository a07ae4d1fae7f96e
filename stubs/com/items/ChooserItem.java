// Stand-in for mediarouter's MediaRouter.RouteInfo (renamed): a route row of the group list.
package com.items;

public class ChooserItem {
}
