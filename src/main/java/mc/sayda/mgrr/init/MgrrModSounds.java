/*
 * Declares the mod's custom sound events in a Forge DeferredRegister for the "mgrr" namespace.
 * Each RegistryObject pairs a registry name with a supplier that builds a SoundEvent whose
 * ResourceLocation repeats that name. The sound therefore has the same id whether it is reached
 * through the field or looked up by string, as the toggle procedures do with ids such as
 * "mgrr:gear_click".
 */
package mc.sayda.mgrr.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MgrrModSounds {
	/**
	 * Entries exist only once this register is attached to an event bus, and calling get() on a
	 * field below before registration has run fails. The namespace here must match the one in
	 * every ResourceLocation below.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "mgrr");
	/**
	 * The registry name and the ResourceLocation path are kept identical, and that path is also
	 * the key looked up in the namespace's sounds.json. Renaming an entry means changing both
	 * strings, the sounds.json key and every string lookup in the procedures.
	 */
	public static final RegistryObject<SoundEvent> COLLECTIVE_CONSCIOUSNESS = REGISTRY.register("collective_consciousness", () -> new SoundEvent(new ResourceLocation("mgrr", "collective_consciousness")));
	public static final RegistryObject<SoundEvent> IT_HAS_TO_BE_THIS_WAY = REGISTRY.register("it_has_to_be_this_way", () -> new SoundEvent(new ResourceLocation("mgrr", "it_has_to_be_this_way")));
	public static final RegistryObject<SoundEvent> THE_HOT_WIND_IS_BLOWING = REGISTRY.register("the_hot_wind_is_blowing", () -> new SoundEvent(new ResourceLocation("mgrr", "the_hot_wind_is_blowing")));
	public static final RegistryObject<SoundEvent> THE_ONLY_THING_I_KNOW_FOR_REAL = REGISTRY.register("the_only_thing_i_know_for_real", () -> new SoundEvent(new ResourceLocation("mgrr", "the_only_thing_i_know_for_real")));
	/**
	 * BloodlustToggleProcedure plays this as its theme, at volume 0.4 in the AMBIENT source, when
	 * the ThemeMuted flag is off.
	 */
	public static final RegistryObject<SoundEvent> RED_SUN = REGISTRY.register("red_sun", () -> new SoundEvent(new ResourceLocation("mgrr", "red_sun")));
	public static final RegistryObject<SoundEvent> RULES_OF_NATURE = REGISTRY.register("rules_of_nature", () -> new SoundEvent(new ResourceLocation("mgrr", "rules_of_nature")));
	public static final RegistryObject<SoundEvent> A_SOUL_CANT_BE_CUT = REGISTRY.register("a_soul_cant_be_cut", () -> new SoundEvent(new ResourceLocation("mgrr", "a_soul_cant_be_cut")));
	/**
	 * DystopiaToggleProcedure plays this as its theme in the same way.
	 */
	public static final RegistryObject<SoundEvent> THE_STAINS_OF_TIME = REGISTRY.register("the_stains_of_time", () -> new SoundEvent(new ResourceLocation("mgrr", "the_stains_of_time")));
	public static final RegistryObject<SoundEvent> A_STRANGER_I_REMAIN = REGISTRY.register("a_stranger_i_remain", () -> new SoundEvent(new ResourceLocation("mgrr", "a_stranger_i_remain")));
	public static final RegistryObject<SoundEvent> SAM_DANCE = REGISTRY.register("sam_dance", () -> new SoundEvent(new ResourceLocation("mgrr", "sam_dance")));
	/**
	 * BloodlustToggleProcedure queues this voice line and skips it when VoiceLinesMuted is set.
	 */
	public static final RegistryObject<SoundEvent> SUNDOWNER_SPLIT = REGISTRY.register("sundowner_split", () -> new SoundEvent(new ResourceLocation("mgrr", "sundowner_split")));
	/**
	 * Both toggle procedures play this at activation, before the delayed voice line and theme.
	 */
	public static final RegistryObject<SoundEvent> GEAR_CLICK = REGISTRY.register("gear_click", () -> new SoundEvent(new ResourceLocation("mgrr", "gear_click")));
	public static final RegistryObject<SoundEvent> RAIDEN_RIP = REGISTRY.register("raiden_rip", () -> new SoundEvent(new ResourceLocation("mgrr", "raiden_rip")));
	public static final RegistryObject<SoundEvent> ARMSTRONG_NANOMACHINES = REGISTRY.register("armstrong_nanomachines", () -> new SoundEvent(new ResourceLocation("mgrr", "armstrong_nanomachines")));
	public static final RegistryObject<SoundEvent> SAM_SLICE = REGISTRY.register("sam_slice", () -> new SoundEvent(new ResourceLocation("mgrr", "sam_slice")));
	/**
	 * DystopiaToggleProcedure queues this voice line, gated by VoiceLinesMuted.
	 */
	public static final RegistryObject<SoundEvent> MONSOON_YOU_LOST = REGISTRY.register("monsoon_you_lost", () -> new SoundEvent(new ResourceLocation("mgrr", "monsoon_you_lost")));
	public static final RegistryObject<SoundEvent> MISTRAL_TRY_HIT = REGISTRY.register("mistral_try_hit", () -> new SoundEvent(new ResourceLocation("mgrr", "mistral_try_hit")));
	public static final RegistryObject<SoundEvent> YOUR_MEMES_END_HERE = REGISTRY.register("your_memes_end_here", () -> new SoundEvent(new ResourceLocation("mgrr", "your_memes_end_here")));
	public static final RegistryObject<SoundEvent> SAMVOICE = REGISTRY.register("samvoice", () -> new SoundEvent(new ResourceLocation("mgrr", "samvoice")));
	public static final RegistryObject<SoundEvent> SUNDOWNERVOICE = REGISTRY.register("sundownervoice", () -> new SoundEvent(new ResourceLocation("mgrr", "sundownervoice")));
	public static final RegistryObject<SoundEvent> MONSOONVOICE = REGISTRY.register("monsoonvoice", () -> new SoundEvent(new ResourceLocation("mgrr", "monsoonvoice")));
	public static final RegistryObject<SoundEvent> MISTRALVOICE = REGISTRY.register("mistralvoice", () -> new SoundEvent(new ResourceLocation("mgrr", "mistralvoice")));
	public static final RegistryObject<SoundEvent> ARMSTRONGVOICE = REGISTRY.register("armstrongvoice", () -> new SoundEvent(new ResourceLocation("mgrr", "armstrongvoice")));
	public static final RegistryObject<SoundEvent> RAIDENVOICE = REGISTRY.register("raidenvoice", () -> new SoundEvent(new ResourceLocation("mgrr", "raidenvoice")));
}
