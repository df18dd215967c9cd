// Stand-in for the host (Minecraft): loads structure templates from data/<namespace>/structures/<path>.nbt on the class path.
package net.minecraft.world.gen.feature.template;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
    private final Map<ResourceLocation, Template> templates = new HashMap<>();

    public Template func_200220_a(ResourceLocation id) {
        Template template = func_200219_b(id);
        if (template == null) {
            template = new Template();
            templates.put(id, template);
        }
        return template;
    }

    public Template func_200219_b(ResourceLocation id) {
        return templates.computeIfAbsent(id, TemplateManager::load);
    }

    private static Template load(ResourceLocation id) {
        String path = "/data/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
        try (InputStream in = TemplateManager.class.getResourceAsStream(path)) {
            if (in == null) return null;
            Template template = new Template();
            template.func_186256_b(CompressedStreamTools.func_74794_a(new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)))));
            return template;
        } catch (IOException e) {
            // A read error throws here, while the game's manager logs it and returns null as it
            // does for a missing template.
            throw new UncheckedIOException("Couldn't load structure " + id, e);
        }
    }
}
