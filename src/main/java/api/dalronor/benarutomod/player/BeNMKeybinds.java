/*
 * Holds up to nine jutsu assignments, one per numbered slot, and converts them to and from an NBT
 * compound. Callers reach a slot by number through get or through its own accessor. set overwrites
 * all nine slots from another instance. write stores the id of each filled slot under "key1" to
 * "key9", and the static read rebuilds an instance by resolving those strings through the jutsu
 * registry. A null slot means nothing is bound there and is left out of the tag.
 */
package api.dalronor.benarutomod.player;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import net.minecraft.nbt.CompoundNBT;

public class BeNMKeybinds {

    private BeNMJutsu key1;
    private BeNMJutsu key2;
    private BeNMJutsu key3;
    private BeNMJutsu key4;
    private BeNMJutsu key5;
    private BeNMJutsu key6;
    private BeNMJutsu key7;
    private BeNMJutsu key8;
    private BeNMJutsu key9;

    public BeNMKeybinds() {
    }

    /**
     * Maps slot numbers 1 to 9 onto the fields. Any other number, such as 0 or 10, returns null,
     * and so does a slot that holds nothing, so callers must null-check the result in both cases.
     */
    public BeNMJutsu get(int key) {
        switch (key) {
            case 1:
                return key1;
            case 2:
                return key2;
            case 3:
                return key3;
            case 4:
                return key4;
            case 5:
                return key5;
            case 6:
                return key6;
            case 7:
                return key7;
            case 8:
                return key8;
            case 9:
                return key9;
            default:
                return null;
        }
    }

    public BeNMJutsu getKey1() {
        return key1;
    }

    public BeNMJutsu getKey2() {
        return key2;
    }

    public BeNMJutsu getKey3() {
        return key3;
    }

    public BeNMJutsu getKey4() {
        return key4;
    }

    public BeNMJutsu getKey5() {
        return key5;
    }

    public BeNMJutsu getKey6() {
        return key6;
    }

    public BeNMJutsu getKey7() {
        return key7;
    }

    public BeNMJutsu getKey8() {
        return key8;
    }

    public BeNMJutsu getKey9() {
        return key9;
    }

    public void setKey1(BeNMJutsu key1) {
        this.key1 = key1;
    }

    public void setKey2(BeNMJutsu key2) {
        this.key2 = key2;
    }

    public void setKey3(BeNMJutsu key3) {
        this.key3 = key3;
    }

    public void setKey4(BeNMJutsu key4) {
        this.key4 = key4;
    }

    public void setKey5(BeNMJutsu key5) {
        this.key5 = key5;
    }

    public void setKey6(BeNMJutsu key6) {
        this.key6 = key6;
    }

    public void setKey7(BeNMJutsu key7) {
        this.key7 = key7;
    }

    public void setKey8(BeNMJutsu key8) {
        this.key8 = key8;
    }

    public void setKey9(BeNMJutsu key9) {
        this.key9 = key9;
    }

    /**
     * Copies all nine slots from the given instance, nulls included, so a slot empty there becomes
     * empty here. The same jutsu objects are assigned rather than new ones, and a null argument
     * throws NullPointerException.
     */
    public void set(BeNMKeybinds keybinds){
        this.setKey1(keybinds.getKey1());
        this.setKey2(keybinds.getKey2());
        this.setKey3(keybinds.getKey3());
        this.setKey4(keybinds.getKey4());
        this.setKey5(keybinds.getKey5());
        this.setKey6(keybinds.getKey6());
        this.setKey7(keybinds.getKey7());
        this.setKey8(keybinds.getKey8());
        this.setKey9(keybinds.getKey9());
    }

    /**
     * Builds a new compound on each call and writes only non-null slots. For example, an instance
     * with keys 1 and 3 bound yields a tag holding just "key1" and "key3".
     */
    public CompoundNBT write() {
        CompoundNBT compoundNBT = new CompoundNBT();
        if (this.getKey1() != null) compoundNBT.func_74778_a("key1", this.getKey1().getId());
        if (this.getKey2() != null) compoundNBT.func_74778_a("key2", this.getKey2().getId());
        if (this.getKey3() != null) compoundNBT.func_74778_a("key3", this.getKey3().getId());
        if (this.getKey4() != null) compoundNBT.func_74778_a("key4", this.getKey4().getId());
        if (this.getKey5() != null) compoundNBT.func_74778_a("key5", this.getKey5().getId());
        if (this.getKey6() != null) compoundNBT.func_74778_a("key6", this.getKey6().getId());
        if (this.getKey7() != null) compoundNBT.func_74778_a("key7", this.getKey7().getId());
        if (this.getKey8() != null) compoundNBT.func_74778_a("key8", this.getKey8().getId());
        if (this.getKey9() != null) compoundNBT.func_74778_a("key9", this.getKey9().getId());
        return compoundNBT;
    }

    /**
     * Serializes afresh on every call, so the text shows the current slots in their NBT form.
     */
    @Override
    public String toString() {
        return this.write().toString();
    }

    /**
     * Reads every slot key whether or not write stored it, and leaves it to JUTSU.fromString to
     * decide what an absent key resolves to. A slot round-trips only if fromString accepts the id
     * that write stored for it.
     */
    public static BeNMKeybinds read(CompoundNBT nbt) {
        final BeNMKeybinds keybinds = new BeNMKeybinds();
        keybinds.setKey1(BeNMRegistry.JUTSU.fromString(nbt.func_74779_i("key1")));
        keybinds.setKey2(BeNMRegistry.JUTSU.fromString(nbt.func_74779_i("key2")));
        keybinds.setKey3(BeNMRegistry.JUTSU.fromString(nbt.func_74779_i("key3")));
        keybinds.setKey4(BeNMRegistry.JUTSU.fromString(nbt.func_74779_i("key4")));
        keybinds.setKey5(BeNMRegistry.JUTSU.fromString(nbt.func_74779_i("key5")));
        keybinds.setKey6(BeNMRegistry.JUTSU.fromString(nbt.func_74779_i("key6")));
        keybinds.setKey7(BeNMRegistry.JUTSU.fromString(nbt.func_74779_i("key7")));
        keybinds.setKey8(BeNMRegistry.JUTSU.fromString(nbt.func_74779_i("key8")));
        keybinds.setKey9(BeNMRegistry.JUTSU.fromString(nbt.func_74779_i("key9")));
        return keybinds;
    }

}
