/*
 * Keeps two per-player settings, whether to send messages and an eye slot number, and moves them
 * through NBT under the keys "messages" and "eye_slot". read builds a fresh instance from a tag,
 * and set copies both values from another instance.
 */
package api.dalronor.benarutomod.player;

import net.minecraft.nbt.CompoundNBT;

public class BeNMSettings {

    private boolean sendMessages;
    private int eyeSlot;

    public void setSendMessages(boolean sendMessages) {
        this.sendMessages = sendMessages;
    }

    public void setEyeSlot(int eyeSlot) {
        this.eyeSlot = eyeSlot;
    }

    public boolean shouldSendMessages() {
        return sendMessages;
    }

    public int getEyeSlot() {
        return eyeSlot;
    }

    public void set(BeNMSettings beNMSettings) {
        this.setSendMessages(beNMSettings.shouldSendMessages());
        this.setEyeSlot(beNMSettings.getEyeSlot());
    }

    public CompoundNBT write() {
        CompoundNBT compoundNBT = new CompoundNBT();
        compoundNBT.func_74757_a("messages", shouldSendMessages());
        compoundNBT.func_74768_a("eye_slot", getEyeSlot());
        return compoundNBT;
    }

    @Override
    public String toString() {
        return this.write().toString();
    }

    /**
     * If the tag lacks either key, the standard NBT getters give their defaults, false and 0.
     */
    public static BeNMSettings read(CompoundNBT nbt) {
        final BeNMSettings beNMSettings = new BeNMSettings();
        beNMSettings.setSendMessages(nbt.func_74767_n("messages"));
        beNMSettings.setEyeSlot(nbt.func_74762_e("eye_slot"));
        return beNMSettings;
    }

}
