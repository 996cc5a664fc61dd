// Stand-in for brigadier's CommandContext, not the real library: the commands here take no arguments.
package com.mojang.brigadier.context;

/**
 * Holds no source or arguments, unlike brigadier's, which offers getSource and getArgument.
 */
public final class CommandContext<S> {
}
