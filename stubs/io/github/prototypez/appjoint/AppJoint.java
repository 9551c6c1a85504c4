// Stand-in for AppJoint's runtime: finds a module service's implementation through META-INF/services files.
package io.github.prototypez.appjoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Without AppJoint's Gradle plugin nothing registers the @ServiceProvider classes, so the
 * implementation of an interface is read from "META-INF/services/<interface name>" on the class
 * path (one class name a line, '#' starts a comment; the first class that loads wins), built with
 * its no-argument constructor once, and cached.
 */
public class AppJoint {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    /** The implementation of the interface, or null when none is registered. */
    public static synchronized <T> T service(Class<T> type) {
        Object cached = SERVICES.get(type);
        if (cached != null) return type.cast(cached);
        T created = create(type);
        if (created != null) SERVICES.put(type, created);
        return created;
    }

    private static <T> T create(Class<T> type) {
        ClassLoader loader = type.getClassLoader() != null ? type.getClassLoader() : AppJoint.class.getClassLoader();
        try {
            Enumeration<URL> files = loader.getResources("META-INF/services/" + type.getName());
            while (files.hasMoreElements()) {
                URL file = files.nextElement();
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(file.openStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        int comment = line.indexOf('#');
                        String name = (comment >= 0 ? line.substring(0, comment) : line).trim();
                        if (name.isEmpty()) continue;
                        Class<?> impl = Class.forName(name, true, loader);
                        if (!type.isAssignableFrom(impl)) continue;
                        return type.cast(impl.getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("AppJoint: cannot create the service for " + type.getName(), e);
        }
        return null;
    }
}
