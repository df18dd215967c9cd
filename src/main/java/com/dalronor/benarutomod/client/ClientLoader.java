/*
 * Wires up the mod's client-side rendering and offers a small callback hub for tick and key
 * events. setup() registers the keys, adds extra layers to player and living-entity renderers, and
 * binds renderers to entity types, tile entity types, block render layers and the ethereal
 * inventory screen. It then calls setupBeNMRenders(), which registers one body-mode draw callback
 * each for curse mark, sage, bijuu and six path sage. Other code can add callbacks through
 * runOnTick and runOnKeyPress. They go into two static lists, and onClientTick and onKeyPress run
 * those lists in insertion order.
 */
package com.dalronor.benarutomod.client;

import api.dalronor.benarutomod.BeNMRenderRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;
import api.dalronor.benarutomod.entity.jutsu.JutsuEntity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.dalronor.benarutomod.client.gui.EtherealInventoryScreen;
import com.dalronor.benarutomod.client.key.Keys;
import com.dalronor.benarutomod.client.render.entity.CloneRenderer;
import com.dalronor.benarutomod.client.render.entity.JutsuRenderer;
import com.dalronor.benarutomod.client.render.entity.bijuu.IsobuRenderer;
import com.dalronor.benarutomod.client.render.entity.bijuu.MatatabiRenderer;
import com.dalronor.benarutomod.client.render.entity.bijuu.ShukakuRenderer;
import com.dalronor.benarutomod.client.render.entity.bijuu.SonGokuRenderer;
import com.dalronor.benarutomod.client.render.entity.creatures.FrogRenderer;
import com.dalronor.benarutomod.client.render.entity.creatures.SnakeRenderer;
import com.dalronor.benarutomod.client.render.entity.item.EtherealItemRenderer;
import com.dalronor.benarutomod.client.render.entity.projectile.AmaterasuProjectileRenderer;
import com.dalronor.benarutomod.client.render.entity.projectile.KunaiRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.BrotherRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.akatsuki.DeidaraRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.akatsuki.ItachiRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.akatsuki.NagatoRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.akatsuki.kakuzu.FireStyleMaskedAnimalRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.akatsuki.kakuzu.KakuzuRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.akatsuki.kakuzu.LightningStyleMaskedAnimalRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.akatsuki.kakuzu.WaterStyleMaskedAnimalRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.akatsuki.kakuzu.WindStyleMaskedAnimalRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.shinobi.AnbuRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.shinobi.ChuninRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.shinobi.GeninRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.shinobi.HyugaRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.shinobi.JoninRenderer;
import com.dalronor.benarutomod.client.render.entity.shinobi.shinobi.UchihaRenderer;
import com.dalronor.benarutomod.client.render.layer.BijuuLayer;
import com.dalronor.benarutomod.client.render.layer.BodyModeLayer;
import com.dalronor.benarutomod.client.render.layer.ClayLayer;
import com.dalronor.benarutomod.client.render.layer.DojutsuLayer;
import com.dalronor.benarutomod.client.render.layer.GiantLayer;
import com.dalronor.benarutomod.client.render.layer.SusanooLayer;
import com.dalronor.benarutomod.client.render.layer.TruthSeekingOrbLayer;
import com.dalronor.benarutomod.client.render.model.CurseMarkWingsModel;
import com.dalronor.benarutomod.client.render.model.dojutsu.LeftEyeModel;
import com.dalronor.benarutomod.client.render.model.dojutsu.RightEyeModel;
import com.dalronor.benarutomod.init.benm.BodyModeInit;
import com.dalronor.benarutomod.init.minecraft.BlockInit;
import com.dalronor.benarutomod.init.minecraft.ContainerInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.TileEntityInit;
import com.dalronor.benarutomod.tileentity.render.DojutsuSkullTileEntityRenderer;
import com.dalronor.benarutomod.tileentity.render.PaperTileEntityRenderer;
import com.dalronor.benarutomod.util.JutsuHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClientLoader
{
    /**
     * Callbacks added by runOnTick, kept for the whole session. Nothing here removes them, so
     * adding the same callback twice makes it run twice per tick.
     */
    private static final List<Consumer<TickEvent.ClientTickEvent>> clientTickSubscribers = new ArrayList<>();
    /**
     * Callbacks added by runOnKeyPress, handled the same way as the tick list and run in the order
     * they were added.
     */
    private static final List<Consumer<InputEvent.KeyInputEvent>> keyInputSubscribers = new ArrayList<>();

    /**
     * Must run on the client after the entity types, tile entity types, blocks and containers held
     * in the init registries exist, because every registration below calls get() on them. Each
     * call adds another full set of layers to the renderers, so it is meant to run once.
     */
    @OnlyIn(Dist.CLIENT)
    public static void setup()
    {
        // Registers the key bindings before any renderer work, so key handling does not depend on
        // the rest of setup.
        Keys.register(LogicalSide.CLIENT);

        // Walks every player skin variant the render manager holds, so each player model kind gets
        // the same six extra layers.
        for (String skin : Minecraft.func_71410_x().func_175598_ae().getSkinMap().keySet())
        {
            // The renderer is looked up again by key instead of iterating the map's values; the
            // result is the same PlayerRenderer for that skin.
            PlayerRenderer renderer = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get(skin);
            // The layers are added in this order, so for each player they are drawn after the
            // vanilla layers and in this sequence.
            renderer.func_177094_a(new DojutsuLayer<>(renderer));
            renderer.func_177094_a(new BodyModeLayer<>(renderer));
            renderer.func_177094_a(new TruthSeekingOrbLayer<>(renderer));
            renderer.func_177094_a(new BijuuLayer<>(renderer));
            renderer.func_177094_a(new SusanooLayer<>(renderer));
            renderer.func_177094_a(new GiantLayer<>(renderer));
        }

        // Goes through every renderer the render manager knows when this runs. Renderers
        // registered later in this method are not in that map yet, so they do not get the clay
        // layer here.
        for (EntityRenderer renderer : Minecraft.func_71410_x().func_175598_ae().field_78729_o.values())
        {
            // Only living renderers take layers, so projectiles, items and other non-living
            // renderers are skipped.
            if (renderer instanceof LivingRenderer)
            {
                // Raw casts let one generic ClayLayer attach to renderers of any living entity and
                // model type. They are unchecked, so a mismatch would only show up when the layer
                // draws.
                LivingRenderer<LivingEntity, EntityModel<LivingEntity>> livingRenderer = ((LivingRenderer) renderer);
                livingRenderer.func_177094_a(new ClayLayer<>((IEntityRenderer) renderer));
            }
        }

        // All three kunai kinds share one renderer factory, so they look the same apart from what
        // their entities supply.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.KUNAI.get(), new KunaiRenderer.Factory());
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.EXPLOSIVE_KUNAI.get(), new KunaiRenderer.Factory());
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.TELEPORTATION_KUNAI.get(), new KunaiRenderer.Factory());

        RenderingRegistry.registerEntityRenderingHandler(EntityInit.AMATERASU_PROJECTILE.get(), new AmaterasuProjectileRenderer.Factory());

        // Every clone variant uses CloneRenderer, so changing that renderer changes all five.
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.BASIC_CLONE.get(), CloneRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.EXPLOSION_CLONE.get(), CloneRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.LAVA_CLONE.get(), CloneRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SCORCH_CLONE.get(), CloneRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.WOOD_CLONE.get(), CloneRenderer::new);

        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FROG.get(), FrogRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SNAKE.get(), SnakeRenderer::new);

        RenderingRegistry.registerEntityRenderingHandler(EntityInit.UCHIHA_MEMBER.get(), UchihaRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.HYUGA_MEMBER.get(), HyugaRenderer::new);

        RenderingRegistry.registerEntityRenderingHandler(EntityInit.GENIN.get(), GeninRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.CHUNIN.get(), ChuninRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.JONIN.get(), JoninRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ANBU.get(), AnbuRenderer::new);

        RenderingRegistry.registerEntityRenderingHandler(EntityInit.UCHIHA_BROTHER.get(), BrotherRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ITACHI.get(), ItachiRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.DEIDARA.get(), DeidaraRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.KAKUZU.get(), KakuzuRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.NAGATO.get(), NagatoRenderer::new);

        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SHUKAKU.get(), ShukakuRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.MATATABI.get(), MatatabiRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ISOBU.get(), IsobuRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.SON_GOKU.get(), SonGokuRenderer::new);

        RenderingRegistry.registerEntityRenderingHandler(EntityInit.LIGHTNING_STYLE_MASKED_ANIMAL.get(), LightningStyleMaskedAnimalRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.FIRE_STYLE_MASKED_ANIMAL.get(), FireStyleMaskedAnimalRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.WIND_STYLE_MASKED_ANIMAL.get(), WindStyleMaskedAnimalRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityInit.WATER_STYLE_MASKED_ANIMAL.get(), WaterStyleMaskedAnimalRenderer::new);

        RenderingRegistry.registerEntityRenderingHandler(EntityInit.ETHEREAL_ITEM.get(), EtherealItemRenderer::new);


        // Binds block-entity renderers for the dojutsu skull and paper tile entity types.
        ClientRegistry.bindTileEntityRenderer(TileEntityInit.DOJUTSU_SKULL.get(), DojutsuSkullTileEntityRenderer::new);
        ClientRegistry.bindTileEntityRenderer(TileEntityInit.PAPER.get(), PaperTileEntityRenderer::new);

        // Assigns each block a fixed render layer; the two paper blocks share one layer and the
        // fire block uses another.
        RenderTypeLookup.setRenderLayer(BlockInit.AMATERASU_FIRE.get(), RenderType.func_228641_d_());
        RenderTypeLookup.setRenderLayer(BlockInit.EXPLOSIVE_PAPER.get(), RenderType.func_239269_g_());
        RenderTypeLookup.setRenderLayer(BlockInit.TELEPORTATION_PAPER.get(), RenderType.func_239269_g_());

        // Opens EtherealInventoryScreen whenever the server opens an ethereal inventory container
        // on this client.
        ScreenManager.func_216911_a(ContainerInit.ETHEREAL_INVENTORY.get(), ((container, inventory, title) -> new EtherealInventoryScreen(container, inventory, title)));

        // Each jutsu registered in JutsuHelper.JUTSUS gets the generic jutsu renderer, so adding a
        // jutsu there gives it a renderer with no extra line here.
        for (JutsuHelper.JutsuRegistryObject<? extends JutsuEntity> jutsu : JutsuHelper.JUTSUS.values())
            RenderingRegistry.registerEntityRenderingHandler(jutsu.getEntity().get(), new JutsuRenderer.Factory());

        // The body-mode renderers are registered last, once all entity and layer setup above has
        // run.
        setupBeNMRenders();
    }

    /**
     * Registers one callback per body mode with BeNMRenderRegistry. Each callback builds its model
     * anew on every call, copies the parent layer's model state into it, poses it from the
     * player's movement values and draws it between a matrix push and pop. The pairing keeps any
     * transform made inside from leaking into later layers. Unlike setup it carries no client-only
     * marker, but it only works where the client render classes exist.
     */
    public static void setupBeNMRenders()
    {
        BeNMRenderRegistry.registerLayerRenderer(BodyModeInit.CURSE_MARK, new BeNMRenderRegistry.BodyLayerRender() {

            // Texture for the curse mark wings model.
            public ResourceLocation CURSE_MARK = new ResourceLocation("benarutomod", "textures/entity/layer/body_mode/curse_mark.png");

            @Override
            public void onRender(LayerRenderer layer, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, PlayerEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
            {

                // A new wings model is made on every render call; nothing keeps it between frames.
                CurseMarkWingsModel model = new CurseMarkWingsModel<>();
                // The parent layer's model copies its attributes onto the new model, so the wings
                // follow the player model's state.
                layer.func_215332_c().func_217111_a(model);
                model.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                // The vertex buffer comes from the model's render type for the curse mark texture,
                // with both glint flags off.
                IVertexBuilder iVertexBuilder = ItemRenderer.func_229113_a_(bufferIn, model.func_228282_a_(CURSE_MARK), false, false);
                // The partial tick goes to the model after posing and before drawing.
                model.setPartialTick(entitylivingbaseIn, partialTicks);

                matrixStackIn.func_227860_a_();
                // Drawn at full white tint and full alpha, so the texture's own colors show
                // unchanged.
                model.func_225598_a_(matrixStackIn, iVertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1.f, 1.f, 1.f, 1.f);
                matrixStackIn.func_227865_b_();


            }
        });

        BeNMRenderRegistry.registerLayerRenderer(BodyModeInit.SAGE, new BeNMRenderRegistry.BodyLayerRender() {

            // Eye texture used for sage mode.
            public ResourceLocation SAGE_EYE = new ResourceLocation("benarutomod", "textures/entity/layer/body_mode/sage_eyes.png");

            @Override
            public void onRender(LayerRenderer layer, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, PlayerEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
            {
                // The player's capability supplies the eye slot and tells whether each eye already
                // has a dojutsu.
                IBeNMCapability capability = BeNMProvider.getBeNMCapability(entitylivingbaseIn);

                // Sage eyes use size 2 and the setting's eye slot minus one, so a slot of 3 gives
                // 2 here, while six path sage below passes 3 unchanged with size 1.
                LeftEyeModel leftEye = new LeftEyeModel<>(2.f, 2.f, capability.getSettings().getEyeSlot() - 1);
                RightEyeModel rightEye = new RightEyeModel<>(2.f, 2.f, capability.getSettings().getEyeSlot() - 1);
                layer.func_215332_c().func_217111_a(leftEye);
                layer.func_215332_c().func_217111_a(rightEye);
                leftEye.setPartialTick(entitylivingbaseIn, partialTicks);
                rightEye.setPartialTick(entitylivingbaseIn, partialTicks);
                // Both eyes are posed even when neither is drawn, since drawing depends only on
                // the dojutsu checks below.
                leftEye.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                rightEye.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

                matrixStackIn.func_227860_a_();

                // A sage eye is drawn only where no dojutsu fills that eye, so a dojutsu in one
                // eye leaves the sage texture on the other.
                if (capability.getLeftDojutsu() == null)
                {
                    IVertexBuilder iVertexBuilderLeft = ItemRenderer.func_229113_a_(bufferIn, leftEye.func_228282_a_(SAGE_EYE), false, false);
                    leftEye.func_225598_a_(matrixStackIn, iVertexBuilderLeft, packedLightIn, OverlayTexture.field_229196_a_, 1.f, 1.f, 1.f, 1.f);
                }

                if (capability.getRightDojutsu() == null)
                {
                    IVertexBuilder iVertexBuilderRight = ItemRenderer.func_229113_a_(bufferIn, rightEye.func_228282_a_(SAGE_EYE), false, false);
                    rightEye.func_225598_a_(matrixStackIn, iVertexBuilderRight, packedLightIn, OverlayTexture.field_229196_a_, 1.f, 1.f, 1.f, 1.f);
                }

                matrixStackIn.func_227865_b_();
            }
        });

        BeNMRenderRegistry.registerLayerRenderer(BodyModeInit.BIJUU, new BeNMRenderRegistry.BodyLayerRender() {

            // Translucent overlay texture tinted by the bijuu's chakra color.
            public ResourceLocation OVERLAY = new ResourceLocation("benarutomod", "textures/entity/layer/body_mode/overlay.png");

            @Override
            public void onRender(LayerRenderer layer, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, PlayerEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
            {
                IBeNMCapability capability = BeNMProvider.getBeNMCapability(entitylivingbaseIn);

                // A fresh player model is built each call. The two fields set from the player make
                // its pose match before the parent model's attributes are copied on.
                PlayerModel model = new PlayerModel(0, false);
                model.field_228270_o_ = entitylivingbaseIn.func_213453_ef();
                model.field_217113_d = entitylivingbaseIn.func_200601_bK();
                layer.func_215332_c().func_217111_a(model);
                model.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                IVertexBuilder iVertexBuilder = ItemRenderer.func_229113_a_(bufferIn, model.func_228282_a_(OVERLAY), false, false);

                // With no bijuu, yellow stays the base color.
                Color color = Color.YELLOW;
                if (capability.getBijuu() != null)
                {
                    // Without a bijuu the overlay stays yellow. With one, a throwaway bijuu entity
                    // is built in the client world only to read its chakra color.
                    AbstractBijuuEntity bijuu = capability.getBijuu().func_200721_a(Minecraft.func_71410_x().field_71441_e);
                    // This builds a new bijuu entity in the client world on every render call
                    // where a bijuu is set, only to read its chakra color.
                    color = bijuu.getChakraColor().getColor();
                }
                // brighter divides each channel by 0.7 and caps it at 255. Yellow (255, 255, 0)
                // stays (255, 255, 0), since the capped channels are already full and the zero
                // blue channel stays zero.
                color = color.brighter();

                matrixStackIn.func_227860_a_();
                // Shrinks the overlay to 95 percent on every axis; the matching pop undoes the
                // scale for later layers.
                matrixStackIn.func_227862_a_(0.95F, 0.95F, 0.95F);

                // The color is turned into 0 to 1 factors by dividing by 255, and alpha is fixed
                // at 0.4. For yellow that gives tint (1, 1, 0) at 40 percent opacity.
                model.func_225598_a_(matrixStackIn, iVertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, (float) color.getRed() / 255, (float) color.getGreen() / 255, (float) color.getBlue() / 255, 0.4F);

                matrixStackIn.func_227865_b_();
            }
        });

        BeNMRenderRegistry.registerLayerRenderer(BodyModeInit.SIX_PATH_SAGE, new BeNMRenderRegistry.BodyLayerRender() {

            // Eye texture used for six path sage mode.
            public ResourceLocation SIX_PATH_EYE = new ResourceLocation("benarutomod", "textures/entity/layer/body_mode/six_path_eyes.png");

            @Override
            public void onRender(LayerRenderer layer, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, PlayerEntity entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
            {
                IBeNMCapability capability = BeNMProvider.getBeNMCapability(entitylivingbaseIn);

                // Size 1 and the unchanged eye slot, in contrast to the sage eyes above.
                LeftEyeModel leftEye = new LeftEyeModel<>(1.f, 1.f, capability.getSettings().getEyeSlot());
                RightEyeModel rightEye = new RightEyeModel<>(1.f, 1.f, capability.getSettings().getEyeSlot());
                layer.func_215332_c().func_217111_a(leftEye);
                layer.func_215332_c().func_217111_a(rightEye);
                leftEye.setPartialTick(entitylivingbaseIn, partialTicks);
                rightEye.setPartialTick(entitylivingbaseIn, partialTicks);
                leftEye.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                rightEye.func_225597_a_(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

                matrixStackIn.func_227860_a_();

                // As with sage mode, each eye is drawn only where that side has no dojutsu.
                if (capability.getLeftDojutsu() == null)
                {
                    IVertexBuilder iVertexBuilderLeft = ItemRenderer.func_229113_a_(bufferIn, leftEye.func_228282_a_(SIX_PATH_EYE), false, false);
                    leftEye.func_225598_a_(matrixStackIn, iVertexBuilderLeft, packedLightIn, OverlayTexture.field_229196_a_, 1.f, 1.f, 1.f, 1.f);
                }

                if (capability.getRightDojutsu() == null)
                {
                    IVertexBuilder iVertexBuilderRight = ItemRenderer.func_229113_a_(bufferIn, rightEye.func_228282_a_(SIX_PATH_EYE), false, false);
                    rightEye.func_225598_a_(matrixStackIn, iVertexBuilderRight, packedLightIn, OverlayTexture.field_229196_a_, 1.f, 1.f, 1.f, 1.f);
                }

                matrixStackIn.func_227865_b_();
            }
        });
    }

    /**
     * Appends the callback to the tick list. There is no way to remove it later, and the list is a
     * plain ArrayList with no locking, so adding during a tick dispatch would make that loop fail.
     */
    @OnlyIn(Dist.CLIENT)
    public static void runOnTick(Consumer<TickEvent.ClientTickEvent> callback)
    {
        ClientLoader.clientTickSubscribers.add(callback);
    }

    /**
     * Appends the callback to the key input list under the same rules as runOnTick.
     */
    @OnlyIn(Dist.CLIENT)
    public static void runOnKeyPress(Consumer<InputEvent.KeyInputEvent> callback)
    {
        ClientLoader.keyInputSubscribers.add(callback);
    }

    /**
     * Passes each client tick event to every registered tick callback in insertion order. An
     * exception thrown by one callback stops the rest for that event.
     */
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        for (Consumer<TickEvent.ClientTickEvent> subscriber : clientTickSubscribers)
        {
            subscriber.accept(event);
        }
    }

    /**
     * Passes each key input event to every registered key callback in insertion order. An
     * exception thrown by one callback stops the rest for that event.
     */
    @SubscribeEvent
    public void onKeyPress(InputEvent.KeyInputEvent event)
    {
        for (Consumer<InputEvent.KeyInputEvent> subscriber : keyInputSubscribers)
        {
            subscriber.accept(event);
        }
    }

}
