// Stand-in for the host (Minecraft): the type of a synced entity data value.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    default DataParameter<T> func_187161_a(int id) {
        return new DataParameter<>(id, this);
    }

    default T func_192717_a(T value) {
        return value;
    }
}
