/*
 * Mutable holder for one warp's coordinates and its world's name as text.
 */
package prirorio;

public class Location {

	public double x;
	public double y;
	public double z;
	public String world;
}
