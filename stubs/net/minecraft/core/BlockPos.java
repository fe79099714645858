// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

/**
 * Coordinates are doubles here; Minecraft's BlockPos holds ints.
 */
public record BlockPos(double x, double y, double z) {
}
