/*
 * Declares every item the mod adds, each as a RegistryObject handle on one DeferredRegister in the
 * benarutomod namespace. Each register call only stores a name and a supplier. The supplier runs
 * later, when Forge fires item registration for a register attached to the mod event bus, so no
 * Item is built while this class loads. Other code reads the finished items through get(), which
 * works only after that registration has run. Items that wrap blocks call BlockInit getters inside
 * their suppliers, which relies on Forge filling the block registry before the item registry.
 */
package com.dalronor.benarutomod.init.minecraft;

import api.dalronor.benarutomod.enums.tier.BeNMArmorMaterial;
import api.dalronor.benarutomod.items.EtherealItem;

import com.dalronor.benarutomod.BeNM;
import com.dalronor.benarutomod.entity.projectile.KunaiEntity;
import com.dalronor.benarutomod.items.ClayBallItem;
import com.dalronor.benarutomod.items.DojutsuSkullItem;
import com.dalronor.benarutomod.items.ModdedSpawnEggItem;
import com.dalronor.benarutomod.items.MoldedClayItem;
import com.dalronor.benarutomod.items.ScrollItem;
import com.dalronor.benarutomod.items.armor.AkatsukiArmorItem;
import com.dalronor.benarutomod.items.armor.AnbuArmorItem;
import com.dalronor.benarutomod.items.armor.HeadbandArmorItem;
import com.dalronor.benarutomod.items.food.DilutedRationsPillItem;
import com.dalronor.benarutomod.items.food.RationsPillItem;
import com.dalronor.benarutomod.items.food.SageOilBottleItem;
import com.dalronor.benarutomod.items.food.SpikedRationsPillItem;
import com.dalronor.benarutomod.items.tools.KatanaItem;
import com.dalronor.benarutomod.items.tools.KunaiItem;
import com.dalronor.benarutomod.items.tools.TippedKatanaItem;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInit
{
	/**
	 * Each name passed to ITEMS.register becomes the path of the id benarutomod:<name>.
	 * Registering the same name twice on this register throws, so every string below must be
	 * unique.
	 */
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "benarutomod");

	/**
	 * RICE is a plain Item with no behaviour of its own; only the properties built with BeNM.TAB
	 * set it apart.
	 */
	public static final RegistryObject<Item> RICE = ITEMS.register("rice", () -> new Item(new Item.Properties().func_200916_a(BeNM.TAB)));
	/**
	 * The block is fetched inside the supplier rather than when the field is initialised, because
	 * BlockInit.EXPLOSIVE_PAPER.get() fails until the block registry has been filled.
	 */
	public static final RegistryObject<Item> EXPLOSIVE_PAPER = ITEMS.register("explosive_paper", () -> new BlockItem(BlockInit.EXPLOSIVE_PAPER.get(), new Item.Properties().func_200916_a(BeNM.TAB)));
	public static final RegistryObject<Item> TELEPORTATION_PAPER = ITEMS.register("teleportation_paper", () -> new BlockItem(BlockInit.TELEPORTATION_PAPER.get(), new Item.Properties().func_200916_a(BeNM.TAB)));

	/**
	 * Both katanas receive the same four constructor arguments, so they differ only in the item
	 * class used.
	 */
	public static final RegistryObject<Item> KATANA = ITEMS.register("katana", () -> new KatanaItem(3, -1.5f, 75, 1.5f));
	public static final RegistryObject<Item> TIPPED_KATANA = ITEMS.register("tipped_katana", () -> new TippedKatanaItem(3, -1.5f, 75, 1.5f));

	public static final RegistryObject<Item> SCROLL = ITEMS.register("scroll", () -> new ScrollItem());

	public static final RegistryObject<Item> KUNAI = ITEMS.register("kunai", () -> new KunaiItem());
	/**
	 * The explosive and teleportation kunai reuse KunaiItem through anonymous subclasses whose
	 * only change is getEntity. Throwing either one spawns its own KunaiEntity subclass instead of
	 * the default entity, and the player argument is ignored.
	 */
	public static final RegistryObject<Item> EXPLOSIVE_KUNAI = ITEMS.register("explosive_kunai", () -> new KunaiItem()
	{
		@Override
		public ProjectileItemEntity getEntity(World worldIn, PlayerEntity playerIn)
		{
			// The entity type is looked up each time a kunai is thrown, which happens only after
			// EntityInit has finished registering.
			return new KunaiEntity.ExplosiveKunaiEntity(EntityInit.EXPLOSIVE_KUNAI.get(), worldIn);
		}
	});
	public static final RegistryObject<Item> TELEPORTATION_KUNAI = ITEMS.register("teleportation_kunai", () -> new KunaiItem()
	{
		@Override
		public ProjectileItemEntity getEntity(World worldIn, PlayerEntity playerIn)
		{
			return new KunaiEntity.TeleportationKunaiEntity(EntityInit.TELEPORTATION_KUNAI.get(), worldIn);
		}
	});

	/**
	 * Molded clay comes in four levels, 0 to 3. The level-0 item keeps the bare name molded_clay,
	 * while the others carry a _cN suffix.
	 */
	public static final RegistryObject<Item> MOLDED_CLAY_C0 = ITEMS.register("molded_clay", () -> new MoldedClayItem(0));
	public static final RegistryObject<Item> MOLDED_CLAY_C1 = ITEMS.register("molded_clay_c1", () -> new MoldedClayItem(1));
	public static final RegistryObject<Item> MOLDED_CLAY_C2 = ITEMS.register("molded_clay_c2", () -> new MoldedClayItem(2));
	public static final RegistryObject<Item> MOLDED_CLAY_C3 = ITEMS.register("molded_clay_c3", () -> new MoldedClayItem(3));

	/**
	 * Clay balls exist only for levels 1 to 3. Each one receives a method reference rather than
	 * the item itself, so the matching molded clay is fetched only when ClayBallItem calls it, not
	 * while the clay ball is being constructed.
	 */
	public static final RegistryObject<Item> CLAY_BALL_C1 = ITEMS.register("clay_ball_c1", () -> new ClayBallItem(MOLDED_CLAY_C1::get));
	public static final RegistryObject<Item> CLAY_BALL_C2 = ITEMS.register("clay_ball_c2", () -> new ClayBallItem(MOLDED_CLAY_C2::get));
	public static final RegistryObject<Item> CLAY_BALL_C3 = ITEMS.register("clay_ball_c3", () -> new ClayBallItem(MOLDED_CLAY_C3::get));


	public static final RegistryObject<Item> RATIONS_PILL = ITEMS.register("rations_pill", () -> new RationsPillItem());
	public static final RegistryObject<Item> DILUTED_RATIONS_PILL = ITEMS.register("diluted_rations_pill", () -> new DilutedRationsPillItem());
	public static final RegistryObject<Item> SPIKED_RATIONS_PILL = ITEMS.register("spiked_rations_pill", () -> new SpikedRationsPillItem());

	public static final RegistryObject<Item> SAGE_OIL_BOTTLE = ITEMS.register("sage_oil_bottle", () -> new SageOilBottleItem());

	/**
	 * Armor fields are typed RegistryObject<ArmorItem>, so callers get an ArmorItem from get()
	 * without casting. Each one pairs a BeNMArmorMaterial with an equipment slot and passes 1 to
	 * func_200917_a.
	 */
	public static final RegistryObject<ArmorItem> HEADBAND = ITEMS.register("headband", () -> new HeadbandArmorItem(BeNMArmorMaterial.HEADBAND, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(BeNM.TAB).func_200917_a(1)));
	public static final RegistryObject<ArmorItem> AKATSUKI_CLOAK = ITEMS.register("akatsuki_cloak", () -> new AkatsukiArmorItem(BeNMArmorMaterial.AKATSUKI, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(BeNM.TAB).func_200917_a(1)));
	/**
	 * The ANBU mask and vest share both the ANBU material and the AnbuArmorItem class, and differ
	 * only in slot and name.
	 */
	public static final RegistryObject<ArmorItem> ANBU_MASK = ITEMS.register("anbu_mask", () -> new AnbuArmorItem(BeNMArmorMaterial.ANBU, EquipmentSlotType.HEAD,new Item.Properties().func_200916_a(BeNM.TAB).func_200917_a(1)));
	public static final RegistryObject<ArmorItem>  ANBU_VEST = ITEMS.register("anbu_vest", () -> new AnbuArmorItem(BeNMArmorMaterial.ANBU, EquipmentSlotType.CHEST,new Item.Properties().func_200916_a(BeNM.TAB).func_200917_a(1)));


	/**
	 * setRenderFire is called on the newly built EtherealItem, and its result is what the supplier
	 * returns, so it must hand back that same item. For the blade, its first two arguments are two
	 * values of EntityType.field_200765_E multiplied by 2 and by 7. Damage 3 and range 1.5 go into
	 * EtherealProperties.
	 */
	public static final RegistryObject<EtherealItem> TOTSUKA_BLADE = ITEMS.register("totsuka_blade", () -> new EtherealItem(new Item.Properties().func_200917_a(1).func_200916_a(BeNM.TAB),
			new EtherealItem.EtherealProperties().setDamage(3F).setRange(1.5F)).setRenderFire(EntityType.field_200765_E.func_220333_h() * 2,
			EntityType.field_200765_E.func_220344_i() * 7, Color.YELLOW));
	/**
	 * The mirror sets armor 4 and setCancelsNinjutsu instead of damage and range. It multiplies
	 * both field_200765_E values by 5 and passes Color.RED instead of yellow.
	 */
	public static final RegistryObject<EtherealItem> YATA_MIRROR = ITEMS.register("yata_mirror", () -> new EtherealItem(new Item.Properties().func_200917_a(1).func_200916_a(BeNM.TAB), new EtherealItem.EtherealProperties().setArmor(4F).setCancelsNinjutsu()).setRenderFire(EntityType.field_200765_E.func_220333_h() * 5,
			EntityType.field_200765_E.func_220344_i() * 5, Color.RED));

	/**
	 * Spawn eggs hand ModdedSpawnEggItem the EntityInit RegistryObject itself rather than calling
	 * get(), so no entity type has to exist when the egg is constructed. Two hex ints follow the
	 * entity in every egg.
	 */
	public static final RegistryObject<ModdedSpawnEggItem> FROG_SPAWN_EGG = ITEMS.register("frog_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.FROG, 0x3ACC27, 0xFFA500, new Item.Properties().func_200916_a(BeNM.TAB)));
	public static final RegistryObject<ModdedSpawnEggItem> SNAKE_SPAWN_EGG = ITEMS.register("snake_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.SNAKE, 0x3ACC27, 0x248C04,  new Item.Properties().func_200916_a(BeNM.TAB)));

	public static final RegistryObject<ModdedSpawnEggItem> UCHIHA_SPAWN_EGG = ITEMS.register("uchiha_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.UCHIHA_MEMBER,0xD70303, 0x52C6C6,  new Item.Properties().func_200916_a(BeNM.TAB)));
	public static final RegistryObject<ModdedSpawnEggItem> HYUGA_SPAWN_EGG = ITEMS.register("hyuga_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.HYUGA_MEMBER,0xE7E1F1, 0x52C6C6,  new Item.Properties().func_200916_a(BeNM.TAB)));


	public static final RegistryObject<ModdedSpawnEggItem> GENIN_SPAWN_EGG = ITEMS.register("genin_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.GENIN,0xEAC086, 0x52C6C6,  new Item.Properties().func_200916_a(BeNM.TAB)));
	public static final RegistryObject<ModdedSpawnEggItem> CHUNIN_SPAWN_EGG = ITEMS.register("chunin_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.CHUNIN,0xEAC086, 0x00FF00,  new Item.Properties().func_200916_a(BeNM.TAB)));
	public static final RegistryObject<ModdedSpawnEggItem> JONIN_SPAWN_EGG = ITEMS.register("jonin_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.JONIN,0xEAC086, 0x9400D3,  new Item.Properties().func_200916_a(BeNM.TAB)));
	public static final RegistryObject<ModdedSpawnEggItem> ANBU_SPAWN_EGG = ITEMS.register("anbu_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.ANBU,0xEAC086, 0x8B0000,  new Item.Properties().func_200916_a(BeNM.TAB)));

	/**
	 * These four eggs pass the same pair of ints and differ only in the entity they reference.
	 */
	public static final RegistryObject<ModdedSpawnEggItem> ITACHI_SPAWN_EGG = ITEMS.register("itachi_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.ITACHI,0x000000, 0xD70303,  new Item.Properties().func_200916_a(BeNM.TAB)));
	public static final RegistryObject<ModdedSpawnEggItem> DEIDARA_SPAWN_EGG = ITEMS.register("deidara_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.DEIDARA,0x000000, 0xD70303,  new Item.Properties().func_200916_a(BeNM.TAB)));
	public static final RegistryObject<ModdedSpawnEggItem> KAKUZU_SPAWN_EGG = ITEMS.register("kakuzu_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.KAKUZU,0x000000, 0xD70303,  new Item.Properties().func_200916_a(BeNM.TAB)));
	public static final RegistryObject<ModdedSpawnEggItem> NAGATO_SPAWN_EGG = ITEMS.register("nagato_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.NAGATO,0x000000, 0xD70303,  new Item.Properties().func_200916_a(BeNM.TAB)));

	public static final RegistryObject<ModdedSpawnEggItem> SHUKAKU_SPAWN_EGG = ITEMS.register("shukaku_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.SHUKAKU,0x7F9993, 0xA79275,  new Item.Properties().func_200916_a(BeNM.TAB)));
	public static final RegistryObject<ModdedSpawnEggItem> MATATABI_SPAWN_EGG = ITEMS.register("matatabi_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.MATATABI,0x7F9993, 0x4A70CB,  new Item.Properties().func_200916_a(BeNM.TAB)));
	public static final RegistryObject<ModdedSpawnEggItem> ISOBU_SPAWN_EGG = ITEMS.register("isobu_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.ISOBU,0x7F9993, 0x9DA1AA,  new Item.Properties().func_200916_a(BeNM.TAB)));

	public static final RegistryObject<ModdedSpawnEggItem> SON_GOKU_SPAWN_EGG = ITEMS.register("son_goku_spawn_egg", () -> new ModdedSpawnEggItem(EntityInit.SON_GOKU,0x7F9993, 0x9D0206,  new Item.Properties().func_200916_a(BeNM.TAB)));


	/**
	 * DojutsuSkullItem wraps BlockInit.DOJUTSU_SKULL and, like the paper items, must read the
	 * block inside its supplier.
	 */
	public static final RegistryObject<Item> DOJUTSU_SKULL = ITEMS.register("dojutsu_skull", () -> new DojutsuSkullItem(BlockInit.DOJUTSU_SKULL.get()));

	/**
	 * The eye items are built with empty Item.Properties, so unlike the items above they are not
	 * given BeNM.TAB.
	 */
	public static final RegistryObject<Item> BYAKUGAN = ITEMS.register("byakugan", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SHARINGAN = ITEMS.register("sharingan", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> MANGEKYOU_SHARINGAN = ITEMS.register("mangekyou_sharingan", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> ETERNAL_MANGEKYOU_SHARINGAN = ITEMS.register("eternal_mangekyou_sharingan", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> RINNEGAN = ITEMS.register("rinnegan", () -> new Item(new Item.Properties()));


}
