/*
 * Draws a generator tile entity, and its inventory icon, from a set of parts plus liquid layers
 * kept in OpenGL display lists. The constructor builds the parts once. Each render call then
 * recompiles three display lists: a top layer textured from pb.A.bO, and lower layers for OIL and
 * for FUEL. It then draws the parts, the lower layer for the tile's liquid (if any), and the top
 * layer. The tile path sets the angle in top.g from the tile's facing, and the inventory paths fix
 * it at π. renderIC2block separately draws a block face by face using the IC2 generator sprite
 * sheet.
 */
package DorbeRo;

import buildcraft.core.IInventoryRenderer;
import buildcraft.core.RenderEntityBlock;

import forge.ITextureProvider;
import forge.MinecraftForgeClient;

import ic2.common.BlockGenerator;
import ic2.common.TileEntityBlock;

import org.lwjgl.opengl.GL11;

import unnamed.BuildCraftEnergy;
import unnamed.ModLoader;
import unnamed.aar;
import unnamed.adz;
import unnamed.ew;
import unnamed.ho;
import unnamed.kw;
import unnamed.pb;
import unnamed.qp;
import unnamed.vl;
import unnamed.xd;
import unnamed.yr;

public class RenderCrossoverGenerator extends aar implements IInventoryRenderer {

    public RenderCrossoverGenerator () {
        // The model is an empty anonymous subclass of ho, passed to every part as its owner.
        model = new ho () {
        };

        // Each part gets three float offsets and three int sizes through a(...), and then the same
        // 8.0 values in c, d and e, so all parts share one reference point.
        base = new qp (model, 0, 0);
        base.a(-8.0F, -8.0F, -8.0F,
                16, 2, 16);
        base.c = 8.0F;
        base.d = 8.0F;
        base.e = 8.0F;

        base2 = new qp (model, 0, 0);
        base2.a(-7.0F, -8.0F, -7.0F,
                14, 1, 14);
        base2.c = 8.0F;
        base2.d = 8.0F;
        base2.e = 8.0F;

        supports = new qp (model, 0, 0);
        supports.a(-8.0F, -6.0F, -8.0F,
                16, 8, 16);
        supports.c = 8.0F;
        supports.d = 8.0F;
        supports.e = 8.0F;

        top = new qp (model, 0, 0);
        top.a(-8.0F, 2.0F, -8.0F,
                16, 6, 16);
        top.c = 8.0F;
        top.d = 8.0F;
        top.e = 8.0F;

        tubes = new qp (model, 0, 0);
        // The -7.01 offset sits just below the -7.0 used by tubes6 and tubes7, by 0.01.
        tubes.a(-6.0F, -7.01F,
                -4.0F, 12, 1, 1);
        tubes.c = 8.0F;
        tubes.d = 8.0F;
        tubes.e = 8.0F;
        tubes2 = new qp (model, 0, 0);
        tubes2.a(-6.0F, -7.01F,
                -1.0F, 12, 1, 1);
        tubes2.c = 8.0F;
        tubes2.d = 8.0F;
        tubes2.e = 8.0F;
        tubes3 = new qp (model, 0, 0);
        tubes3.a(-6.0F, -7.01F,
                3.0F, 12, 1, 1);
        tubes3.c = 8.0F;
        tubes3.d = 8.0F;
        tubes3.e = 8.0F;
        tubes4 = new qp (model, 0, 0);
        tubes4.a(-6.0F, -7.01F,
                6.0F, 12, 1, 1);
        tubes4.c = 8.0F;
        tubes4.d = 8.0F;
        tubes4.e = 8.0F;
        tubes5 = new qp (model, 0, 0);
        tubes5.a(-6.0F, -7.01F,
                -7.0F, 13, 1, 1);
        tubes5.c = 8.0F;
        tubes5.d = 8.0F;
        tubes5.e = 8.0F;
        tubes6 = new qp (model, 0, 0);
        tubes6.a(-7.0F, -7.01F,
                -7.0F, 1, 1, 13);
        tubes6.c = 8.0F;
        tubes6.d = 8.0F;
        tubes6.e = 8.0F;
        tubes7 = new qp (model, 0, 0);
        tubes7.a(-7.0F, -7.01F,
                -7.0F, 14, 0, 14);
        tubes7.c = 8.0F;
        tubes7.d = 8.0F;
        tubes7.e = 8.0F;
    }

    public void inventoryRender (double x, double y, double z, float f, float f1) {
        // Unlike renderInventory, no meta check happens here. top.g is set to π, the same angle as
        // the default facing case, and FUEL is drawn as the liquid.
        top.g = (float) Math.PI;
        render(null, FUEL, x, y, z);
    }

    @Override
    public void renderInventory (vl renderblocks, int itemID, int meta) {
        // Only meta 0 is drawn; any other meta renders nothing through this method.
        if (meta == 0) {
            top.g = (float) Math.PI;
            render(null, FUEL, 0, 0, 0);
        }
    }

    public void a (kw tileentity, double x, double y, double z, float f) {
        // The tile must be both a TileEntityBlock, for its facing, and a
        // TileEntityPetrochemicalGenerator, for its liquid. Any other type fails the cast.
        TileEntityBlock tileentityblock = (TileEntityBlock) tileentity;
        short facing = tileentityblock.getFacing();

        // Facing 2 maps to 0, 3 to π, 4 to π/2 and 5 to -π/2. Any other value falls back to π.
        switch (facing) {
            case 2:
                top.g = 0F;
                break;

            case 3:
                top.g = (float) Math.PI;
                break;

            case 4:
                top.g = (float) Math.PI / 2F;
                break;

            case 5:
                top.g = -(float) Math.PI / 2F;
                break;

            default:
                top.g = (float) Math.PI;
        }

        // An empty tank passes liquid 0, which later skips drawing a lower liquid layer.
        render(tileentity, ((TileEntityPetrochemicalGenerator) tileentity).getLiquidQuantity() > 0 ? ((TileEntityPetrochemicalGenerator) tileentity).getLiquidId() : 0, x, y, z);
    }

    private void render (kw tileentity, int liquid, double x, double y, double z) {
        // The world passed to renderBlock comes from the client instance, not from the tile, so
        // the same path works with a null tile in inventory rendering.
        xd world = ModLoader.getMinecraftInstance().f;

        int waterId = pb.A.bO;
        RenderEntityBlock.BlockInterface block = new RenderEntityBlock.BlockInterface ();
        // The texture lookup uses pb.m[id].bN when the id is in range of pb.m and that entry is
        // non-null. Otherwise it uses yr.e[id].b(0). The same rule is repeated for each liquid
        // below.
        if (waterId < pb.m.length && pb.m[waterId] != null) {
            block.texture = pb.m[waterId].bN;
        } else {
            block.texture = yr.e[waterId].b(0);
        }

        // A display list slot is filled from ew.a(1) only while it is still zero. The id is kept,
        // but its contents are recompiled with GL_COMPILE on every call.
        if (displayList[0] == 0) displayList[0] = ew.a(1);
        GL11.glNewList(displayList[0], GL11.GL_COMPILE);
        block.minX = 0.51;
        // The top layer spans Y 1.135–1.49, while both lower layers use Y 0.51–0.615. All three
        // share X and Z 0.51–1.49.
        block.minY = 1.135;
        block.minZ = 0.51;
        block.maxX = 1.49;
        block.maxY = 1.49;
        block.maxZ = 1.49;
        RenderEntityBlock.renderBlock(block, world, 0, 0, 0, false, true);
        GL11.glEndList();

        int liquidId = OIL;
        block = new RenderEntityBlock.BlockInterface ();
        if (liquidId < pb.m.length && pb.m[liquidId] != null) {
            block.texture = pb.m[liquidId].bN;
        } else {
            block.texture = yr.e[liquidId].b(0);
        }

        if (displayList[OIL_LIST] == 0) displayList[OIL_LIST] = ew.a(1);
        GL11.glNewList(displayList[OIL_LIST], GL11.GL_COMPILE);
        block.minX = 0.51;
        block.minY = 0.51;
        block.minZ = 0.51;
        block.maxX = 1.49;
        block.maxY = 0.615;
        block.maxZ = 1.49;
        RenderEntityBlock.renderBlock(block, world, 0, 0, 0, false, true);
        GL11.glEndList();

        liquidId = FUEL;
        block = new RenderEntityBlock.BlockInterface ();
        if (liquidId < pb.m.length && pb.m[liquidId] != null) {
            block.texture = pb.m[liquidId].bN;
        } else {
            block.texture = yr.e[liquidId].b(0);
        }

        if (displayList[FUEL_LIST] == 0) displayList[FUEL_LIST] = ew.a(1);
        GL11.glNewList(displayList[FUEL_LIST], GL11.GL_COMPILE);
        block.minX = 0.51;
        block.minY = 0.51;
        block.minZ = 0.51;
        block.maxX = 1.49;
        block.maxY = 0.615;
        block.maxZ = 1.49;
        RenderEntityBlock.renderBlock(block, world, 0, 0, 0, false, true);
        GL11.glEndList();

        // 0.0625 is 1/16, the scale passed to each part's a(factor).
        float factor = 0.0625F;

        GL11.glPushMatrix();

        // Lighting is disabled for the whole draw and re-enabled before the matrix pop. Changing
        // the order would leave lighting off for later rendering.
        GL11.glDisable(GL11.GL_LIGHTING);

        // The translation is undone by glPopMatrix at the end, so it must stay inside the push/pop
        // pair.
        GL11.glTranslatef((float) x, (float) y, (float) z);

        MinecraftForgeClient.bindTexture(baseTexture);

        base.a(factor);

        // The texture is bound once before all seven tube parts. base2 is not drawn.
        MinecraftForgeClient.bindTexture(tubesTexture);

        tubes.a(factor);
        tubes2.a(factor);
        tubes3.a(factor);
        tubes4.a(factor);
        tubes5.a(factor);
        tubes6.a(factor);
        tubes7.a(factor);

        MinecraftForgeClient.bindTexture(supportsTexture);
        supports.a(factor);

        MinecraftForgeClient.bindTexture(topTexture);
        top.a(factor);

        Object texture = null;

        liquidId = liquid;

        if (liquidId != 0) {
            if (liquidId < pb.m.length && pb.m[liquidId] != null) {
                texture = pb.m[liquidId];
            } else {
                texture = yr.e[liquidId];
            }

            // Liquids whose texture source implements ITextureProvider bind their own file. All
            // others fall back to /terrain.png.
            if (texture instanceof ITextureProvider) {
                MinecraftForgeClient.bindTexture(((ITextureProvider) texture).getTextureFile());
            } else {
                MinecraftForgeClient.bindTexture("/terrain.png");
            }

            // Any non-zero liquid other than OIL uses the FUEL list, so FUEL is the default for
            // unknown liquids.
            GL11.glCallList(displayList[liquidId == OIL ? OIL_LIST : FUEL_LIST]);
        }

        liquidId = pb.A.bO;

        if (liquidId < pb.m.length && pb.m[liquidId] != null) {
            texture = pb.m[liquidId];
        } else {
            texture = yr.e[liquidId];
        }

        if (texture instanceof ITextureProvider) {
            MinecraftForgeClient.bindTexture(((ITextureProvider) texture).getTextureFile());
        } else {
            MinecraftForgeClient.bindTexture("/terrain.png");
        }

        // The top layer is drawn last and for every tile, whatever the liquid.
        GL11.glCallList(displayList[0]);

        GL11.glEnable(GL11.GL_LIGHTING);

        GL11.glPopMatrix();
    }

    /**
     * Draws the six faces in order -Y, +Y, -Z, +Z, -X, +X. Each face goes between tessellator.b()
     * and tessellator.a(), with b(x, y, z) given the face's axis vector and block.a(side, meta)
     * supplying its texture.
     */
    public void renderIC2block(vl renderblocks, BlockGenerator block, int meta)  {
        adz tessellator = adz.a;

        MinecraftForgeClient.bindTexture("/ic2/sprites/block_generator.png");
        // The -0.5 shift is undone by the +0.5 at the end. Both are needed so the caller's
        // transform comes back unchanged.
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        tessellator.b();
        tessellator.b(0.0F, -1F, 0.0F);
        renderblocks.a(block, 0.0D, 0.0D, 0.0D, block.a(0, meta));
        tessellator.a();
        tessellator.b();
        tessellator.b(0.0F, 1.0F, 0.0F);
        renderblocks.b(block, 0.0D, 0.0D, 0.0D, block.a(1, meta));
        tessellator.a();
        tessellator.b();
        tessellator.b(0.0F, 0.0F, -1F);
        renderblocks.c(block, 0.0D, 0.0D, 0.0D, block.a(2, meta));
        tessellator.a();
        tessellator.b();
        tessellator.b(0.0F, 0.0F, 1.0F);
        renderblocks.d(block, 0.0D, 0.0D, 0.0D, block.a(3, meta));
        tessellator.a();
        tessellator.b();
        tessellator.b(-1F, 0.0F, 0.0F);
        renderblocks.e(block, 0.0D, 0.0D, 0.0D, block.a(4, meta));
        tessellator.a();
        tessellator.b();
        tessellator.b(1.0F, 0.0F, 0.0F);
        renderblocks.f(block, 0.0D, 0.0D, 0.0D, block.a(5, meta));
        tessellator.a();
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
        MinecraftForgeClient.unbindTexture();
    }

    private ho model;
    private qp base;
    private qp base2;
    private qp supports;
    private qp top;
    private qp tubes;
    private qp tubes2;
    private qp tubes3;
    private qp tubes4;
    private qp tubes5;
    private qp tubes6;
    private qp tubes7;

    /**
     * Slot 0 holds the top layer and slots OIL_LIST and FUEL_LIST hold the lower layers. A zero
     * entry means no id has been assigned yet.
     */
    private int[] displayList = new int [4];

    private static final int OIL_LIST = 1;
    private static final int FUEL_LIST = 2;

    /**
     * FUEL is read from the bQ field of fuel while OIL is read from the bO field of oilStill. The
     * two are compared against the same liquid ids.
     */
    private static final int FUEL = BuildCraftEnergy.fuel.bQ;
    private static final int OIL = BuildCraftEnergy.oilStill.bO;

    private String baseTexture = "/net/minecraft/src/DorbeRo/images/base_petroGen.png";
    private String topTexture = "/net/minecraft/src/DorbeRo/images/top_petroGen.png";
    private String supportsTexture = "/net/minecraft/src/DorbeRo/images/supports_petroGen.png";
    private String tubesTexture = "/net/minecraft/src/DorbeRo/images/tubes_petroGen.png";
}
