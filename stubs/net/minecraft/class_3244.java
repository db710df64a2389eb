package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's ServerPlayNetworkHandler, recording what it sends. */
public record class_3244(List<class_2653> sent) {
	public void method_14364(class_2653 packet) {
		sent.add(packet);
	}
}
