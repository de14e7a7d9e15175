// Stand-in for Minecraft's client-side player: its presence means a world is joined.
package net.minecraft.client.player;

public class LocalPlayer {
}
