// Stand-in for the host (Minecraft): a command source kind, and the suggest helper.
package net.minecraft.command;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

public interface ISuggestionProvider {
    /** Suggests each candidate that the typed text starts, at its beginning or after an '_'. */
    static CompletableFuture<Suggestions> func_197013_a(Stream<String> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        candidates.filter(candidate -> func_237256_a_(typed, candidate.toLowerCase(Locale.ROOT))).forEach(builder::suggest);
        return builder.buildFuture();
    }

    static boolean func_237256_a_(String typed, String candidate) {
        int i = 0;
        while (!candidate.startsWith(typed, i)) {
            i = candidate.indexOf('_', i) + 1;
            if (i <= 0) return false;
        }
        return true;
    }
}
