/*
 * Keeps the player and server world that the mob tests share, with helpers that list, place and
 * kill entities. Other helpers reach a mob's registered goals and any declared method through
 * reflection. start must run first, because all, add, holds and kill read the static player or
 * world that start sets.
 */
package com.dalronor.benarutomod.mobs;

import com.dalronor.benarutomod.TestHost;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;

/**
 * The stand-in world the mob tests share, and the host's own calls they make (goals, protected hooks).
 */
final class MobWorld {
    static ServerPlayerEntity player;
    static ServerWorld world;

    private MobWorld() {
    }

    static void start() {
        player = TestHost.start();
        // The cast throws ClassCastException if the started player's world is not a ServerWorld.
        world = (ServerWorld) player.field_70170_p;
    }

    static <T extends Entity> List<T> all(Class<T> type) {
        // Keeps only instances of type, casts them and preserves the iteration order of what the
        // world call returns; the list is empty if nothing matches.
        return StreamSupport.stream(world.func_217416_b().spliterator(), false).filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    static <T> T last(List<T> list) {
        // Throws IndexOutOfBoundsException on an empty list, since the index is then -1.
        return list.get(list.size() - 1);
    }

    static <T extends Entity> T add(T entity, double x, double z) {
        entity.func_70107_b(x, 0, z);
        world.func_217376_c(entity);
        return entity;
    }

    /** The mob's goal (or target goal) of that class, as registerGoals gave it. */
    @SuppressWarnings("unchecked")
    static <T extends Goal> T goal(MobEntity mob, Class<T> type) throws Exception {
        // GoalSelector's private goals map is reached by reflection, so getDeclaredField throws
        // NoSuchFieldException if the host names the field otherwise.
        Field goals = GoalSelector.class.getDeclaredField("goals");
        goals.setAccessible(true);
        // Searches the mob's two selectors in this order and returns the first goal that is an
        // instance of type, subclasses included; map order decides among several.
        for (GoalSelector selector : new GoalSelector[]{mob.field_70714_bg, mob.field_70715_bh}) {
            for (Goal goal : ((Map<Goal, Integer>) goals.get(selector)).keySet()) {
                if (type.isInstance(goal)) {
                    return (T) goal;
                }
            }
        }
        // Null when neither selector holds such a goal, so callers must check.
        return null;
    }

    /** Calls a (possibly protected) method the host would call, e.g. a projectile's onImpact. */
    static Object call(Object target, String name, Object... args) throws Exception {
        // Walks from the runtime class up through its superclasses, so inherited private and
        // protected methods are found too.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // Matches on name and argument count only: among same-arity overloads the first
                // one getDeclaredMethods lists wins, and wrong argument types make invoke throw
                // IllegalArgumentException.
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    // An exception thrown by the called method arrives wrapped in
                    // InvocationTargetException.
                    return m.invoke(target, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    static boolean holds(net.minecraft.item.Item item) {
        return player.field_71071_by.field_70462_a.stream().anyMatch(stack -> stack.func_77973_b() == item);
    }

    /** A player kill. */
    static void kill(Entity victim) {
        // One hit of 10000 from a damage source built from the player.
        victim.func_70097_a(DamageSource.func_76358_a(player), 10000.0F);
    }
}
