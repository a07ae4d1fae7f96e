// Stand-in for an image library's load request (renamed); no member is used.
package com.loader;

public class LoadRequest {
}
