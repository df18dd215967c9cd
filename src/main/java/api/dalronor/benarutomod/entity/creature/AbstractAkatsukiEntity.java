/*
 * Base for akatsuki shinobi mobs whose death can promote the player who killed them. On death, if
 * the killer's rank index is below ANBU, it posts a RankEvent, sets the rank to ANBU, grants the
 * matching advancement and syncs stats to the client. grantAdvancement first checks the server's
 * advancements for a case-insensitive id match, then awards every remaining criterion.
 */
package api.dalronor.benarutomod.entity.creature;

import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.ShinobiLevel;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.PlayerEvent;

import java.util.Iterator;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractAkatsukiEntity extends AbstractShinobiEntity {

    protected AbstractAkatsukiEntity(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        // Standard death handling runs first; the promotion is applied afterwards.
        super.func_70645_a(cause);
        // Only a ServerPlayerEntity returned by the damage source triggers promotion; any other
        // cause changes nothing.
        if (cause.func_76346_g() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) cause.func_76346_g();
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);

            // Rank only moves upward: a player already at or above ANBU's index keeps their rank
            // and no event is posted.
            if (capability.getShinobiLevel().getIndex() < ShinobiLevel.ANBU.getIndex()) {
                // The event is posted before setShinobiLevel, so subscribers still see the old
                // rank on the capability.
                BeNMEventHandler.post(new PlayerEvent.RankEvent(player, ShinobiLevel.ANBU));
                capability.setShinobiLevel(ShinobiLevel.ANBU);
                // The advancement id is built as "<mod id>:shinobi/<rank id>", so an advancement
                // must exist under that path.
                grantAdvancement(player, Reference.Mod.ID + ":shinobi/" + ShinobiLevel.ANBU.getId());
                Reference.Mod.NETWORK.syncStats(player);
            }
        }
    }

    private static boolean grantAdvancement(ServerPlayerEntity player, String advancement) {
        // Check if it is a legit advancement
        boolean found = false;
        // Linear scan over every loaded advancement, comparing ids case-insensitively; the loop
        // keeps running after a match.
        Iterator iterator = player.field_71133_b.func_191949_aK().func_195438_b().iterator();

        while (iterator.hasNext()) {
            Advancement advance = (Advancement) iterator.next();
            if (advance.func_192067_g().toString().equalsIgnoreCase(advancement)) {
                found = true;
            }
        }
        if (!found) {
            // An unknown id is logged to standard output and reported as false; the death handler
            // ignores the return value.
            System.out.println("Advancement: " + advancement + ". Has not been found.");
            return false;
        } else {
            Advancement adv = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation(advancement));
            AdvancementProgress ap = player.func_192039_O().func_192747_a(adv);

            // An advancement that is already complete is left alone and reported as false.
            if (!ap.func_192105_a()) {
                Iterator criterionIterator = ap.func_192107_d().iterator();

                // Awards each remaining criterion in turn until the advancement completes.
                while (criterionIterator.hasNext()) {
                    String criterion = (String) criterionIterator.next();
                    player.func_192039_O().func_192750_a(adv, criterion);

                }
                return true;
            } else
                return false;
        }
    }
}
