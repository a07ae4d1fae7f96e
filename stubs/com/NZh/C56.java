// Stand-in for Coil's Size (obfuscated), the requested size of a transformed image.
package com.NZh;

public class C56 {
}
