/*
 * Wraps a GUI screen so callers can add buttons to it and reach the underlying Minecraft Screen.
 */
package api.dalronor.benarutomod.interfaces;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;

public interface IScreen {

    public void addButton(Button button);

    public Screen get();

}
