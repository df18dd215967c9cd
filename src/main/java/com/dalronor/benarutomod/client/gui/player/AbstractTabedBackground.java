/*
 * Base screen for a tabbed player GUI, drawn around a point at half of field_230708_k_ and
 * field_230709_l_. On setup it clears the widget list, reads the local player's BeNM capability
 * and passes it to registerTabsAndWidgets, where a subclass adds its GuiButtonTab and other
 * widgets. Each frame it keeps a tab toggled, draws the background, untoggled tabs behind a strip,
 * toggled tabs in front, and the title and tooltip. It then hands openedTab to renderPage.
 * Subclasses own openedTab and place tab buttons with getXInFromTab and getYInFromTab.
 */
package com.dalronor.benarutomod.client.gui.player;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonTab;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractTabedBackground extends Screen {
    private static final ResourceLocation MAIN_TEXTURE = new ResourceLocation("benarutomod","textures/gui/tabbed_background.png");
    /**
     * Centre point of the GUI, not its corner: the background spans guiLeft-112 to guiLeft+112.
     */
    public int guiLeft;
    public int guiTop;
    /**
     * Tab number whose title is drawn, whose button stays toggled and which renderPage receives.
     */
    public int openedTab;

    /**
     * Runs on each setup after the widget list is cleared, so widgets must be re-added here every
     * time.
     */
    public abstract void registerTabsAndWidgets(IBeNMCapability beNM);
    public abstract void renderPage(int toRenderTab,MatrixStack matrixStack,int x,int y,float partialticks);
    
    protected AbstractTabedBackground(ITextComponent titleIn) {
        super(titleIn);
    }

    //Initialising stuff
    @Override
    protected void func_231160_c_() {
        field_230710_m_.clear();

        guiLeft = field_230708_k_ /2;
        guiTop = field_230709_l_ /2;

        Minecraft minecraft = Minecraft.func_71410_x();
        AbstractClientPlayerEntity player = minecraft.field_71439_g;
        IBeNMCapability beNMCapability = BeNMProvider.getBeNMCapability(player);
        // The abstract hook sees the centred guiLeft and guiTop because they are set just above.
        registerTabsAndWidgets(beNMCapability);



        //Check for too many tabs
        int check = 0;
        // Counts GuiButtonTab widgets only; more than eight is just printed and setup carries on.
        for (Widget widget : field_230710_m_) {
            if(widget instanceof GuiButtonTab) {
                check ++;
            }
        }
        if(check > 8) {
            System.out.println("ERROR: Too many tabs in. Tabs: "  + field_230710_m_);
        }

        super.func_231160_c_();
    }

    //Defaults + TabPicking.
    @Override
    public void func_230430_a_(MatrixStack matrixStack, int x, int y, float partialticks) {
        Minecraft minecraft = Minecraft.func_71410_x();

        //If all tabs are not toggled, toggle the first.
        boolean toggle = true;
        // If no tab is toggled, the first GuiButtonTab in list order is toggled. checkForToggled
        // clears it at the end of the frame unless its tab equals openedTab, so it is toggled
        // again each frame.
        for (Widget widget : field_230710_m_) {
            if(widget instanceof GuiButtonTab && ((GuiButtonTab) widget).toggled) {
                toggle = false;
            }
        }
        if(toggle) {
            for (Widget widget : field_230710_m_) {
                if(widget instanceof GuiButtonTab) {
                    ((GuiButtonTab) widget).toggled = true;
                    break;
                }
            }
        }

        //Background Texture
        minecraft.field_71446_o.func_110577_a(MAIN_TEXTURE);
        // 224x145 region at (0,63) of the texture, placed 112 left and 73 above the centre.
        minecraft.field_71456_v.func_238474_b_(matrixStack,  guiLeft - 112, guiTop - 73, 0,63,224,145);

        //Tab Buttons [Back]
        for (Widget widget : field_230710_m_) {
            // Untoggled tabs are drawn before the strip below so the strip overlaps them, while
            // the toggled tab drawn after it sits on top.
            if(widget instanceof GuiButtonTab && !((GuiButtonTab)widget).toggled) {
                widget.func_230431_b_(matrixStack,x,y,partialticks);
            }
        }

        //Top edge strip drawn over the back tabs
        minecraft.field_71456_v.func_238474_b_(matrixStack,  guiLeft - 112, guiTop - 73, 0,209,224,4);

        //Tab Buttons [Front]
        for (Widget widget : field_230710_m_) {
            if(widget instanceof GuiButtonTab) {
                if(((GuiButtonTab)widget).toggled){
                    widget.func_230431_b_(matrixStack,x,y,partialticks);
                }
            }
        }

        //Opened tab title.
        for (Widget widget : field_230710_m_) {
            if(widget instanceof GuiButtonTab && ((GuiButtonTab)widget).getTab() == openedTab) {
                // Centred by subtracting half the string's width from guiLeft.
                field_230712_o_.func_238405_a_(matrixStack,((GuiButtonTab) widget).getToolTip().getString(),guiLeft - (field_230712_o_.func_78256_a(((GuiButtonTab) widget).getToolTip().getString())  / 2), guiTop - 63,4534528);
            }
        }

        //Check for only one tab toggle ON
        checkForToggled();

        // Toggles are corrected only after drawing, so a wrongly toggled tab still shows in front
        // for one frame.
        checkForToolTip(matrixStack,x,y);

        //Render Screens
        renderPage(openedTab,matrixStack,x,y,partialticks);
    }

    @Override
    public boolean func_231177_au__() {
        return false;
    }


    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        return super.func_231044_a_(mouseX, mouseY, button);
    }

    public int getXInFromTab(int tab) {
        if(tab > 7) {
            System.out.println("Too many tabs (Max 8, including 0). " + tab);
            return 0;
        }
        // Tabs sit 28 pixels apart from the background's left edge, e.g. guiLeft 240, tab 3 gives
        // 128+84=212; any tab above 7 gives 0.
        return (guiLeft - 112) + (28 * tab);
    }

    public int getYInFromTab(int tab) {
        // Same row for every tab, 101 above the centre.
        return guiTop - 101;
    }

    private void checkForToggled() {
        for (Widget widget : field_230710_m_) {
            if(widget instanceof GuiButtonTab  && ((GuiButtonTab) widget).toggled){
                if(((GuiButtonTab) widget).getTab() != openedTab) {
                    ((GuiButtonTab) widget).toggled = false;
                }
            }
        }
    }

    /**
     * Draws the tooltip of each tab for which func_230449_g_ returns true, above all other parts
     * except the page.
     */
    private void checkForToolTip(MatrixStack matrixStack,int x,int y) {
        for (Widget widget : field_230710_m_) {
            if(widget instanceof GuiButtonTab && widget.func_230449_g_()){
               func_238652_a_(matrixStack,((GuiButtonTab)widget).getToolTip(),x,y);
            }
        }
    }
}
