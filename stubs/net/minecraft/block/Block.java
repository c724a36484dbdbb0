// Stand-in for the host (Minecraft 1.8.8 / Forge): plain version of Block, written from how the mod calls it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Block {
    protected final Material field_149764_J;
    protected final BlockState field_176227_L;
    private IBlockState defaultBlockState;
    private String unlocalizedName;
    private CreativeTabs displayOnCreativeTab;
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149784_t;
    protected boolean field_149785_s;
    protected boolean field_149787_q;

    public Block(Material materialIn) {
        this.field_149764_J = materialIn;
        this.field_176227_L = new BlockState(this);
        this.defaultBlockState = this.field_176227_L.func_177621_b();
        this.field_149787_q = this.func_149662_c();
    }

    public static Block func_149634_a(Item item) {
        return item instanceof net.minecraft.item.ItemBlock ? ((net.minecraft.item.ItemBlock) item).func_179223_d() : null;
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149686_d() {
        return true;
    }

    public boolean func_149721_r() {
        return field_149764_J.func_76230_c() && this.func_149686_d();
    }

    public boolean func_149744_f() {
        return false;
    }

    public int func_149645_b() {
        return 3;
    }

    public final IBlockState func_176223_P() {
        return defaultBlockState;
    }

    protected final void func_180632_j(IBlockState state) {
        defaultBlockState = state;
    }

    public IBlockState func_176203_a(int meta) {
        return defaultBlockState;
    }

    public int func_176201_c(IBlockState state) {
        return 0;
    }

    public BlockState func_176194_O() {
        return field_176227_L;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public String func_149732_F() {
        return StatCollector.func_74838_a(this.func_149739_a() + ".name");
    }

    public Block func_149647_a(CreativeTabs tab) {
        displayOnCreativeTab = tab;
        return this;
    }

    public CreativeTabs func_149708_J() {
        return displayOnCreativeTab;
    }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F;
        return this;
    }

    public Block func_149752_b(float resistance) {
        field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149722_s() {
        this.func_149711_c(-1.0F);
        return this;
    }

    public Block func_149715_a(float value) {
        field_149784_t = (int) (15.0F * value);
        return this;
    }

    public int func_149750_m() {
        return field_149784_t;
    }

    public Block func_149713_g(int opacity) {
        return this;
    }

    /** Right-click on the block; true consumes the click. */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side,
            float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
    }

    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        if (this.hasTileEntity(state)) worldIn.func_175713_t(pos);
    }

    /** Forge: true for blocks that keep a tile entity. */
    public boolean hasTileEntity(IBlockState state) {
        return this instanceof ITileEntityProvider;
    }

    /** Forge: the tile entity placed with the block. */
    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, this.func_176201_c(state)) : null;
    }

    @Override
    public String toString() {
        return "Block{" + unlocalizedName + "}";
    }
}
