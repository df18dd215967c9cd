/*
 * Implemented by the plugin objects here so each can hand out its associated Sprite.
 */
package api.dalronor.benarutomod.interfaces;

import api.dalronor.benarutomod.interfaces.impl.Sprite;

public interface ISprite {

    Sprite getSprite();
}
