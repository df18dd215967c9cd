/*
 * Checks recipe matching, generated data and advancement ids against a running test server that
 * boot starts once for the whole class. The recipe tests build grids with grid, look them up
 * through craft, and check the matched recipe's class, id and crafted stack before showing that
 * near-miss layouts match nothing. The data test writes a fresh data run into a temporary
 * directory and compares it file by file with the committed tree. The advancement test gathers the
 * ids the mod grants and looks each one up in the server's advancements, then grants one through a
 * command.
 */
package com.dalronor.benarutomod.items;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.enums.ShinobiLevel;
import api.dalronor.benarutomod.internal.AdvancementObject;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.init.minecraft.ItemInit;
import com.dalronor.benarutomod.items.recipe.*;
import com.dalronor.benarutomod.plugins.benm.InternalPlugin;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.CraftingInventory;
import net.minecraft.item.*;
import net.minecraft.item.crafting.*;
import net.minecraft.potion.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInHost;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Jobs 15 and 18: the special recipes craft through the JSON the data run wrote, the data run
 * gives the committed output, and every advancement id the code grants is shipped.
 */
class RecipesAndDataTest {
    /**
     * Set once in boot. craft matches recipes in this player's world, and the advancement test
     * reads this player's progress.
     */
    static ServerPlayerEntity player;

    @BeforeAll
    static void boot() {
        // Runs once before all tests, so every test in the class uses this same server and player.
        player = TestHost.start();
    }

    /** What the crafting grid asks the server's recipe manager. */
    private static Optional<ICraftingRecipe> craft(CraftingInventory grid) {
        // An empty Optional means no crafting recipe matched, so refused layouts are checked with
        // isPresent() rather than by catching an exception.
        return TestHost.server.func_199529_aN().func_215371_a(IRecipeType.field_222149_a, grid, player.field_70170_p);
    }

    /**
     * Builds a size-by-size grid filled in row-major order from slot 0: for size 3, index 4 is the
     * centre and 8 the bottom-right, and for size 2, index 3 is the bottom-right. A null entry or
     * a slot past items.length stays empty. The potion goes in last, so it replaces anything items
     * put at potionSlot.
     */
    private static CraftingInventory grid(int size, Item[] items, ItemStack potion, int potionSlot) {
        CraftingInventory inv = new CraftingInventory(null, size, size);
        for (int i = 0; i < items.length; i++) if (items[i] != null) inv.func_70299_a(i, new ItemStack(items[i]));
        if (potion != null) inv.func_70299_a(potionSlot, potion);
        return inv;
    }

    @Test
    void lacedRationsPillCraftsFromAFullGrid() {
        Item pill = ItemInit.RATIONS_PILL.get();
        Item spiked = ItemInit.SPIKED_RATIONS_PILL.get();
        ItemStack poison = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185254_z);
        // A spiked pill at index 3 and seven plain pills ring the poison potion in the centre, so
        // a spiked pill may stand in for a plain one. The expected count of 8 is one pill per ring
        // slot.
        CraftingInventory inv = grid(3, new Item[]{pill, pill, pill, spiked, null, pill, pill, pill, pill}, poison, 4);
        // Fails the test with an AssertionError when no recipe matched.
        ICraftingRecipe recipe = craft(inv).orElseThrow(AssertionError::new);
        assertTrue(recipe instanceof LacedRationsPillRecipe);
        // The id matches recipes/rations_pill.json, which the data run is expected to write.
        assertEquals(new ResourceLocation("benarutomod:rations_pill"), recipe.func_199560_c());
        ItemStack result = recipe.func_77572_b(inv);
        assertSame(spiked, result.func_77973_b());
        assertEquals(8, result.func_190916_E());
        // The crafted pills keep the potion type of the potion used.
        assertSame(Potions.field_185254_z, PotionUtils.func_185191_c(result));

        // Refused: a missing pill, no potion in the centre, a 2x2 grid.
        assertFalse(craft(grid(3, new Item[]{pill, pill, pill, pill, null, pill, pill, pill, null}, poison.func_77946_l(), 4)).isPresent());
        // With potion null, potionSlot 0 is never written, so the centre holds a plain pill and
        // the grid has no potion at all.
        assertFalse(craft(grid(3, new Item[]{pill, pill, pill, pill, pill, pill, pill, pill, pill}, null, 0)).isPresent());
        // In the 2x2 grid the potion at slot 3 sits beside three pills; the recipe matches only a
        // full 3x3 ring.
        assertFalse(craft(grid(2, new Item[]{pill, pill, pill}, poison.func_77946_l(), 3)).isPresent());
    }

    @Test
    void tippedKatanaCraftsFromAKatanaAndALingeringPotion() {
        Item katana = ItemInit.KATANA.get();
        ItemStack lingering = PotionUtils.func_185188_a(new ItemStack(Items.field_185156_bI), Potions.field_185254_z);
        // The katana in the centre and the potion in the bottom-right corner are not next to each
        // other; matching depends only on them being the only two stacks.
        CraftingInventory inv = grid(3, new Item[]{null, null, null, null, katana}, lingering, 8);
        ICraftingRecipe recipe = craft(inv).orElseThrow(AssertionError::new);
        assertTrue(recipe instanceof TippedKatanaRecipe);
        assertEquals(new ResourceLocation("benarutomod:tipped_katana"), recipe.func_199560_c());
        ItemStack result = recipe.func_77572_b(inv);
        // The result is a different item, the tipped katana, carrying the lingering potion's type.
        assertSame(ItemInit.TIPPED_KATANA.get(), result.func_77973_b());
        assertSame(Potions.field_185254_z, PotionUtils.func_185191_c(result));

        // Refused: two lingering potions, a plain potion, or another item beside the two.
        assertFalse(craft(grid(2, new Item[]{katana, null, Items.field_185156_bI}, lingering.func_77946_l(), 3)).isPresent());
        // Slot 3 of the 2x2 grid holds a plain potion, not a lingering one, so the grid has no
        // lingering potion.
        assertFalse(craft(grid(2, new Item[]{katana}, new ItemStack(Items.field_151068_bn), 3)).isPresent());
        // The plain potion item at slot 1 is a third stack beside the katana and the lingering
        // potion at slot 3.
        assertFalse(craft(grid(2, new Item[]{katana, Items.field_151068_bn}, lingering.func_77946_l(), 3)).isPresent());
    }

    /**
     * Maps each regular file under root to its UTF-8 text, keyed by its path relative to root with
     * backslashes turned into forward slashes, so keys are the same on every OS. The TreeMap keeps
     * the keys sorted, which gives the data test a fixed order to compare.
     */
    private static Map<String, String> files(Path root) throws Exception {
        Map<String, String> files = new TreeMap<>();
        try (Stream<Path> walk = Files.walk(root)) {
            for (Path p : walk.filter(Files::isRegularFile).collect(Collectors.toList())) {
                files.put(root.relativize(p).toString().replace('\\', '/'), new String(Files.readAllBytes(p), "UTF-8"));
            }
        }
        return files;
    }

    @Test
    void dataRunWritesTheCommittedOutput(@TempDir Path out) throws Exception {
        // Writes into the JUnit temporary directory, so the committed files are only read, never
        // written.
        StandInHost.runData(out);
        Map<String, String> fresh = files(out);
        // Exactly these three files, in sorted order. Any extra or missing generated file fails
        // here before the contents are compared.
        assertEquals(Arrays.asList("data/benarutomod/recipes/rations_pill.json", "data/benarutomod/recipes/tipped_katana.json",
                "data/benarutomod/tags/entity_types/bijuu.json"), new ArrayList<>(fresh.keySet()));
        // The path is relative to the working directory. Map equality needs the same relative
        // paths and identical text for each.
        assertEquals(files(Paths.get("src/generated/resources")), fresh);
    }

    @Test
    void everyGrantedAdvancementIsShipped() {
        AdvancementManager advancements = TestHost.server.func_191949_aK();
        List<String> ids = new ArrayList<>();
        for (BeNMRegistry<? extends AdvancementObject> registry : Arrays.asList(BeNMRegistry.NATURE, BeNMRegistry.DOJUTSU, BeNMRegistry.BODY_MODE)) {
            // Only objects whose plugin is InternalPlugin are counted, so other plugins'
            // registrations leave the total unchanged.
            for (AdvancementObject o : registry.getValues()) if (o.getPlugin() instanceof InternalPlugin) ids.add(o.getAdvancement());
        }
        for (ShinobiLevel level : ShinobiLevel.values()) ids.add("benarutomod:shinobi/" + level.getId());
        for (String food : new String[]{"rations_pill", "spiked_rations_pill", "diluted_rations_pill"}) ids.add("benarutomod:food/" + food);
        // Counts the natures, dojutsu and body modes from InternalPlugin, one id per ShinobiLevel
        // and three food ids. Adding any of these changes 30 and fails the test.
        assertEquals(30, ids.size());
        // The id is passed as the message, so a failure names the missing advancement.
        for (String id : ids) assertNotNull(advancements.func_192778_a(new ResourceLocation(id)), id);

        // Granted through a command: the advancement is done for the player.
        TestHost.run("/shinobi Dev jonin");
        // Looks up the jonin advancement and checks the player's progress on it is done after the
        // command.
        assertTrue(player.func_192039_O().func_192747_a(advancements.func_192778_a(new ResourceLocation("benarutomod:shinobi/jonin"))).func_192105_a());
    }
}
