/*
 * Converts lists to and from NBT lists. Each element is stored as its String.valueOf text and
 * parsed back by a caller-supplied IFromString.
 */
package com.dalronor.benarutomod.util;

import api.dalronor.benarutomod.interfaces.IFromString;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.StringNBT;

public class CompoundHelper {


    public static <T> ListNBT listToNBT(List<T> list) {
        ListNBT nbt = new ListNBT();
        for (T t : list) {
            nbt.add(StringNBT.func_229705_a_((String.valueOf(t))));
        }
        return nbt;
    }

    public static <T> List<T> nbtToList(ListNBT nbt, IFromString<T> fromINBT) {
        List<T> list = new ArrayList<>();
        for (INBT i : nbt) {
            // Each tag's string form goes to the parser, so the parser must accept exactly the
            // text listToNBT wrote.
            list.add(fromINBT.fromString(i.func_150285_a_()));
        }
        return list;
    }
}
