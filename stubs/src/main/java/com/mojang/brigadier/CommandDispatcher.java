// Stand-in for brigadier's CommandDispatcher, not the real library: literals without arguments.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> literals = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        this.literals.put(command.getLiteral(), command);
    }

    /**
     * Runs a typed command, given without its slash, and returns its result.
     */
    public int execute(String input) {
        LiteralArgumentBuilder<S> literal = this.literals.get(input.trim());
        // Unlike brigadier, this takes no source and throws IllegalArgumentException, not
        // CommandSyntaxException, on unknown input.
        if (literal == null || literal.getCommand() == null) {
            throw new IllegalArgumentException("Unknown command: " + input);
        }
        return literal.getCommand().run(new CommandContext<>());
    }
}
