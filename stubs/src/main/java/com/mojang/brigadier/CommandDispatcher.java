// Stand-in for Brigadier, also each node of the command tree.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    public record Context<T>(T getSource, Map<String, String> arguments) {
    }

    private final String name;
    private final boolean argument;
    private final Map<String, CommandDispatcher<S>> children = new HashMap<>(); // literals by word, the argument under null
    private ToIntFunction<Context<S>> command;
    private Predicate<S> requirement = source -> true;

    public CommandDispatcher(String name, boolean argument) { this.name = name; this.argument = argument; }

    public void register(CommandDispatcher<S> command) { then(command); }
    public CommandDispatcher<S> then(CommandDispatcher<S> child) { children.put(child.argument ? null : child.name, child); return this; }
    public CommandDispatcher<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public CommandDispatcher<S> executes(ToIntFunction<Context<S>> command) { this.command = command; return this; }

    public int execute(String input, S source) {
        CommandDispatcher<S> node = this;
        Map<String, String> arguments = new HashMap<>();
        for (String word : input.split(" ")) {
            node = node.children.getOrDefault(word, node.children.get(null));
            if (node == null || !node.requirement.test(source)) { node = null; break; }
            // Arguments keep the raw word, where Brigadier parses each by its argument type.
            arguments.put(node.name, word);
        }
        // Failure throws IllegalArgumentException here, where Brigadier throws the checked
        // CommandSyntaxException.
        if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        return node.command.applyAsInt(new Context<>(source, arguments));
    }
}
