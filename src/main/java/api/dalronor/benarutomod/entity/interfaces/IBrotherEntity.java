package api.dalronor.benarutomod.entity.interfaces;

import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * A mob bound to one player as that player's brother.
 */
public interface IBrotherEntity {

    PlayerEntity getBrother();

    BeNMDojutsu getEvolvedDojutsu();

    BeNMDojutsu getEvolvableDojutsu();

    /**
     * The brother is older or younger at random.
     */
    default ITextComponent calculateBrotherName(String brotherName, Random random) {
        // Each call draws afresh, so two calls can give different results. brotherName fills the
        // key's argument.
        return new TranslationTextComponent(random.nextBoolean() ? "entity.benarutomod.older_brother" : "entity.benarutomod.younger_brother", brotherName);
    }
}
