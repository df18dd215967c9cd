// Stand-in for the host (Minecraft): a mob's AI task (the host never runs goals by itself).
package net.minecraft.entity.ai.goal;

public abstract class Goal {
    public abstract boolean func_75250_a();

    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }
}
