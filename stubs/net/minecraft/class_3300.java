package net.minecraft;

import com.google.gson.*;

import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.util.Collections;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

/** Stand-in for Minecraft's ResourceManager over the classpath folders. */
public class class_3300 {
	public void findAll(String root, String dir, BiConsumer<class_2960, JsonObject> visitor) {
		try {
			// Every classpath root is visited with no pack priority, so an id found twice is
			// visited twice.
			for (URL pack : Collections.list(ClassLoader.getSystemResources(root))) {
				Path base = Path.of(pack.toURI());
				try (Stream<Path> files = Files.walk(base)) {
					for (Path file : files.filter(path -> path.toString().endsWith(".json")).toList()) {
						String[] name = base.relativize(file).toString().split("/", 2);
						if (name[1].startsWith(dir + "/")) {
							visitor.accept(class_2960.method_60655(name[0], name[1].substring(dir.length() + 1, name[1].length() - 5)),
									JsonParser.parseString(Files.readString(file)).getAsJsonObject());
						}
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
}
