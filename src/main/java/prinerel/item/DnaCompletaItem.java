/*
 * Stores a genome string and a Clade name in an item stack's NBT tag and reads them back, giving
 * null when a value is absent or unreadable.
 */
package prinerel.item;

import prinerel.genetics.Clade;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DnaCompletaItem extends Item {

    public DnaCompletaItem(Properties props) { super(props); }

    public static ItemStack criar(Item item, String genoma, Clade clade) {
        ItemStack stack = new ItemStack(item);
        CompoundTag tag = stack.getOrCreateTag();
        tag.putString("genoma", genoma);
        // Saves the constant's name so getClado can rebuild it with valueOf.
        tag.putString("clado",  clade.name());
        return stack;
    }

    public static String getGenoma(ItemStack stack) {
        return stack.hasTag() && stack.getTag().contains("genoma")
                ? stack.getTag().getString("genoma") : null;
    }

    public static Clade getClado(ItemStack stack) {
        if (stack.hasTag() && stack.getTag().contains("clado")) {
            // valueOf throws on a name matching no Clade constant; that case returns null, like a
            // missing key.
            try { return Clade.valueOf(stack.getTag().getString("clado")); }
            catch (IllegalArgumentException e) { return null; }
        }
        return null;
    }
}
