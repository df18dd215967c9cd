/*
 * Registers the bijuu argument and the five registry-backed arguments from BeNMArgument under
 * short names. Commands that use them can then be identified by name and rebuilt from their
 * factory.
 */
package com.dalronor.benarutomod.command.args;

import net.minecraft.command.arguments.ArgumentSerializer;
import net.minecraft.command.arguments.ArgumentTypes;

public class BeNMArgumentTypes {
    public static void registerArgumentTypes() {
        // Each entry pairs a name with the argument's class and an ArgumentSerializer wrapping a
        // no-argument factory, so the argument carries no per-instance data.
        ArgumentTypes.func_218136_a("bijuu", BijuuArgument.class, new ArgumentSerializer<>(BijuuArgument::bijuu));
        ArgumentTypes.func_218136_a("clan", BeNMArgument.ClanArgument.class, new ArgumentSerializer<>(BeNMArgument::clan));
        ArgumentTypes.func_218136_a("dojutsu", BeNMArgument.DojutsuArgument.class, new ArgumentSerializer<>(BeNMArgument::dojutsu));
        ArgumentTypes.func_218136_a("jutsu", BeNMArgument.JutsuArgument.class, new ArgumentSerializer<>(BeNMArgument::jutsu));
        ArgumentTypes.func_218136_a("nature", BeNMArgument.NatureArgument.class, new ArgumentSerializer<>(BeNMArgument::nature));
        ArgumentTypes.func_218136_a("body_mode", BeNMArgument.BodyModeArgument.class, new ArgumentSerializer<>(BeNMArgument::bodyMode));
    }
}
