// Stand-in for Coil's Size, the requested size of a transformed image.
package coil.size;

public class Size {
}
