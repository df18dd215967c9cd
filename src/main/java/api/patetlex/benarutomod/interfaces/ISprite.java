package api.patetlex.benarutomod.interfaces;

import api.patetlex.benarutomod.interfaces.impl.Sprite;

public interface ISprite {

    /**
     * The placeholder instances built by private constructors return null here.
     */
    Sprite getSprite();
}
