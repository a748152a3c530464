package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import java.net.IDN;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import ru.goldentaxist.taxistprice.overlay.OverlayService;

/**
 * Apart from obtainValue and drawPaint, every member is static, so the helpers are called on the
 * class itself without an instance.
 */
public abstract class AppUtils {
	public static Context appContext;
	public static Boolean cachedBoolean;
	public static boolean flagP;
	public static int countQ;
	public static final ByteValue defaultByteValue = new ByteValue((byte) 21);
	public static final ComposerCallback defaultContent;
	public static final ComposerCallback alternateContent;
	public static final SizeF unitSize;
	public static final WhitePoint whitePointC;
	public static final WhitePoint whitePointD50;
	public static final WhitePoint whitePointD60;
	public static final WhitePoint whitePointD65;
	public static final float[] illuminantD50Xyz;
	public static final ValueSaver defaultStateHolder;
	public static final StateTag stateNone;
	public static final StateTag statePending;
	public static final Object lock;

	static {
		new ComposerCallback(-39202156, false, new ComposeSwitchLambda((byte) 21));
		new ComposerCallback(1582488484, false, new ComposeSwitchLambda((byte) 22));
		// Only the last two of the four callbacks built in this block are kept in fields; each
		// gets a fixed integer key, the flag false and a ComposeSwitchLambda with its own tag.
		defaultContent = new ComposerCallback(414328099, false, new ComposeSwitchLambda((byte) 23));
		alternateContent = new ComposerCallback(-1514016380, false, new ComposeSwitchLambda((byte) 24));
		unitSize = new SizeF(1.0f, 1.0f);
		whitePointC = new WhitePoint(0.31006f, 0.31616f);
		whitePointD50 = new WhitePoint(0.34567f, 0.3585f);
		whitePointD60 = new WhitePoint(0.32168f, 0.33767f);
		whitePointD65 = new WhitePoint(0.31271f, 0.32902f);
		illuminantD50Xyz = new float[]{0.964212f, 1.0f, 0.825188f};
		defaultStateHolder = new ValueSaver(new SetterKey((byte) 12), new LambdaHolder((byte) 17), (byte) 0);
		stateNone = new StateTag("NONE", (byte) 3);
		statePending = new StateTag("PENDING", (byte) 3);
		lock = new Object();
	}

	/**
	 * Looks a template up by name in KeyManager.keyTemplates and never returns null: an unknown
	 * name throws GeneralSecurityException whose message is the fixed prefix followed by the name,
	 * e.g. "cannot find key template: X".
	 */
	public static KeyTemplate getKeyTemplate(String templateName) throws GeneralSecurityException {
		Map templates;
		// The map is wrapped while holding the KeyManager class monitor, the same lock any static
		// synchronized method of KeyManager takes; the lookup by name happens after the block has
		// exited.
		synchronized(KeyManager.class) {
			templates = Collections.unmodifiableMap(KeyManager.keyTemplates);
		}
		KeyTemplate keyTemplate = (KeyTemplate) templates.get(templateName);
		if(keyTemplate == null) {
			throw new GeneralSecurityException("cannot find key template: ".concat(templateName));
		}
		return keyTemplate;
	}

	/**
	 * The argument must really be a ListWrapper, otherwise the cast throws ClassCastException;
	 * passing a zero-length String array lets toArray allocate a String[] of the list's own size.
	 */
	public static String[] toStringArray(ListSource coll) {
		return (String[]) ((ListWrapper) coll).items.toArray(new String[0]);
	}

	public abstract ValueHolder obtainValue();

	public abstract void drawPaint(float x0, long x1, PaintWrapper x2);

	public static Paint toNativePaint(PaintWrapper paint) {
		if(paint == null) {
			ErrorReporter.report("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received " + new ClassReference(paint.getClass()).getSimpleClassName());
		}
		return paint.nativePaint;
	}

	public static boolean hasClickAction(SemanticsHolder semanticsNode) {
		SemanticsConfig semanticsConfiguration = semanticsNode.config;
		Object role = semanticsConfiguration.getOrNull(SemanticsProperties.role);
		// Both conditions must hold: a role equal to NodeKeys.noneRole rules the node out even
		// when click actions exist, and otherwise either an onClick or an onLongClick action is
		// enough.
		return !ComposeHelpers.areEqual(role, NodeKeys.noneRole) && (semanticsConfiguration.contains(SemanticsActions.onClick) || semanticsConfiguration.contains(SemanticsActions.onLongClick));
	}

	public static void placeCentered(LayoutView measuredSize, LayoutTreeNode layoutNode) {
		// localToRoot(0L) maps the node's local origin into root coordinates; the result packs x
		// as float bits in the high 32 bits and y in the low 32 bits.
		long position = layoutNode.nodes.outerCoordinator.localToRoot(0L);
		int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
		int top = Math.round(Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)));
		// The view keeps its measured size and is placed with its top-left at the rounded root
		// position, e.g. a root origin of (10.4, 20.6) and a 100×50 measured size give layout(10,
		// 21, 110, 71).
		measuredSize.layout(left, top, measuredSize.getMeasuredWidth() + left, measuredSize.getMeasuredHeight() + top);
	}

	public static float lerpFloat(float start, float stop, float fraction) {
		// Weighted form of linear interpolation: fraction 0 returns start, 1 returns stop, and
		// values outside 0..1 extrapolate; e.g. start 10, stop 20, fraction 0.25 gives 0.25*20 +
		// 0.75*10 = 12.5.
		return fraction * stop + (1.0f - fraction) * start;
	}

	/**
	 * Checks runtime grants only; whether location is switched on is decided by isLocationEnabled,
	 * and PermissionsScreen requires both.
	 */
	public static boolean hasLocationPermission(Context context) {
		// Either fine or coarse access is enough.
		return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Returns true when either the GPS or the network provider is enabled; a missing
	 * LocationManager gives false.
	 */
	public static boolean isLocationEnabled(Context context) {
		LocationManager locationManager = context.getSystemService(LocationManager.class);
		if(locationManager == null) {
			return false;
		}
		Object gpsResult;
		// Each provider is queried inside its own try, in the shape of a Kotlin runCatching: any
		// Throwable becomes a Result.Failure, which is then mapped to false, so a failure on one
		// provider does not stop the other from being checked.
		try {
			gpsResult = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		} catch(Throwable t) {
			gpsResult = ResultKt.createFailure(t);
		}
		boolean gpsEnabled = (Boolean) (gpsResult instanceof Result.Failure ? Boolean.FALSE : gpsResult);
		Object networkResult;
		try {
			networkResult = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch(Throwable t) {
			networkResult = ResultKt.createFailure(t);
		}
		boolean networkEnabled = (Boolean) (networkResult instanceof Result.Failure ? Boolean.FALSE : networkResult);
		return gpsEnabled || networkEnabled;
	}

	// Adds a packed integer offset to a packed float offset.
	public static long addOffsets(long a, long b) {
		// Only the first argument's halves are read as float bits; the second's halves are plain
		// ints converted to float before adding, e.g. a = (1.5f, 2.0f) and b = (3, -1) give (4.5f,
		// 1.0f). Masking y keeps its sign bits from spilling into the x half.
		float x = Float.intBitsToFloat((int) (a >> 32)) + (int) (b >> 32);
		float y = Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) + (int) (b & 0xFFFFFFFFL);
		return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
	}

	/**
	 * Returns a list of lists of decoded byte arrays, one inner list per string array; resource id
	 * 0 and an empty typed array both give an empty list.
	 */
	public static List loadBase64Arrays(Resources resources, int resId) {
		if(resId == 0) {
			return Collections.emptyList();
		}
		TypedArray typedArray = resources.obtainTypedArray(resId);
		ArrayList list;
		try {
			// This early return still passes through the finally block, so the TypedArray is
			// recycled on every path, including when decoding throws.
			if(typedArray.length() == 0) {
				return Collections.emptyList();
			}
			list = new ArrayList<>();
			// Only the first entry's type decides the
			// layout. If it is a reference, the array lists other string arrays, one inner list
			// each, skipping ids of 0. Otherwise the array itself is the single string array.
			if(typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
				for(int i = 0; i < typedArray.length(); i++) {
					int arrayId = typedArray.getResourceId(i, 0);
					// A zero id means the entry is not a resource reference and is skipped, so the
					// outer list can be shorter than the typed array.
					if(arrayId != 0) {
						String[] entries = resources.getStringArray(arrayId);
						ArrayList decodedList = new ArrayList<>();
						for(String entry : entries) {
							// Base64.decode throws IllegalArgumentException on malformed input; it
							// propagates out of this method after the finally block recycles the
							// array.
							decodedList.add(Base64.decode(entry, Base64.DEFAULT));
						}
						list.add(decodedList);
					}
				}
			} else {
				String[] entries = resources.getStringArray(resId);
				ArrayList decodedList = new ArrayList<>();
				for(String entry : entries) {
					decodedList.add(Base64.decode(entry, Base64.DEFAULT));
				}
				list.add(decodedList);
			}
		} finally {
			typedArray.recycle();
		}
		return list;
	}

	/**
	 * A ResultWrapper becomes a Kotlin Result failure carrying its cause; any other value, null
	 * included, is returned unchanged to stand as a success value.
	 */
	public static Object unwrapValue(Object value) {
		return value instanceof ResultWrapper ? ResultKt.createFailure(((ResultWrapper) value).cause) : value;
	}

	public static long roundToPixels(long a) {
		// Rounds both packed float halves and repacks them as ints rather than float bits; e.g.
		// (1.6f, -2.4f) becomes (2, -2). The low half is masked so a negative y does not set the
		// high 32 bits.
		return (long) Math.round(Float.intBitsToFloat((int) (a >> 32))) << 32 | ((long) Math.round(Float.intBitsToFloat((int) (a & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
	}

	/**
	 * Returns a lower-case canonical host, or null when the input is not acceptable. Input
	 * containing a colon is treated as an IP literal, optionally in square brackets, and rendered
	 * in compressed IPv6 form; any other input goes through IDN ASCII conversion and a character
	 * check.
	 */
	public static String canonicalizeHost(String host) {
		int longestRunOffset = -1;
		int i = 0;
		if(StringSearch.contains(host, ":")) {
			InetAddress inetAddress;
			// Brackets are stripped by giving parseIpv6 a range that starts after '[' and ends
			// before ']'; an unbracketed literal is parsed whole.
			if(Prefixes.startsWith(host, "[", false) && host.endsWith("]")) {
				inetAddress = parseIpv6(1, host, host.length() - 1);
			} else {
				inetAddress = parseIpv6(0, host, host.length());
			}
			// When parsing fails the address is null and control falls through to the final return
			// null.
			if(inetAddress != null) {
				byte[] address = inetAddress.getAddress();
				if(address.length == 16) {
					int longestRunLength = 0;
					int runEnd;
					// Scans even offsets for the longest run of all-zero 16-bit groups; the inner
					// loop stops at offset 16 or at the first group with a non-zero byte, and the
					// next scan starts one group past where that run ended.
					for(int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
						for(runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {
						}
						int runLength = runEnd - runStart;
						// A run must span at least two groups (4 bytes) to be compressed, and the
						// strict comparison keeps the first of equally long runs; e.g. for groups
						// 2001,0,0,1,0,0,0,1 the three-group run at byte 8 beats the two-group run
						// at byte 2.
						if(runLength > longestRunLength && runLength >= 4) {
							longestRunOffset = runStart;
							longestRunLength = runLength;
						}
					}
					ByteSink result = new ByteSink();
					while(i < address.length) {
						// At the run's start one colon is written and the run is skipped; the
						// separator written before the next group supplies the second colon, so
						// for groups 0,…,0,1 the output is "::" followed by the last group.
						if(i == longestRunOffset) {
							result.writeByte(58);
							i += longestRunLength;
							// When the run reaches the end, no later group writes a separator, so
							// the second colon of a trailing "::" is added here.
							if(i == 16) {
								result.writeByte(58);
							}
							continue;
						}
						if(i > 0) {
							result.writeByte(58);
						}
						byte high = address[i];
						// Each group is the big-endian 16-bit value of two bytes, each masked with
						// 0xff so a negative byte does not sign-extend, written in hexadecimal.
						result.writeHexadecimal((high & 0xff) << 8 | address[i + 1] & 0xff);
						i += 2;
					}
					return result.readString(result.size, Charsets.UTF_8);
				}
				// InetAddress.getByAddress returns a 4-byte address for IPv4-mapped 16-byte input,
				// so such literals come back in dotted IPv4 form; any other length is treated as
				// impossible.
				if(address.length != 4) {
					throw new AssertionError("Invalid IPv6 address: '" + host + "'");
				}
				return inetAddress.getHostAddress();
			}
		} else {
			try {
				// IDN.toASCII converts internationalized labels to ASCII and throws
				// IllegalArgumentException for labels it rejects, which the catch below turns into
				// null.
				String asciiHost = IDN.toASCII(host);
				String lowerHost = asciiHost.toLowerCase(Locale.US);
				// An empty result skips the check and falls through to null.
				if(lowerHost.length() != 0) {
					int limit = lowerHost.length();
					for(int pos = 0; pos < limit; pos++) {
						char c = lowerHost.charAt(pos);
						// Characters up to 31, characters from 127 upward, and characters found in
						// the forbidden-punctuation string through StringSearch.indexOf reject the
						// whole host.
						if(ComposeHelpers.compareChars(c, 31) <= 0 || ComposeHelpers.compareChars(c, 127) >= 0
								|| StringSearch.indexOf(" #%/:?@[\\]", c, 0, 6) != -1) {
							return null;
						}
					}
					return lowerHost;
				}
			} catch(IllegalArgumentException ignored) {
			}
		}
		return null;
	}

	/**
	 * E.g. a value of 7 gives "PointerId(value=7)".
	 */
	public static String pointerIdToString(long value) {
		return "PointerId(value=" + value + ")";
	}

	/**
	 * Draws a clickable surface whose container and content colors are picked from the ColorSet by
	 * enabled, with an elevation animated from interactions when options is non-null, and runs
	 * content inside it with the content color and padding. changedFlags holds a 3-bit slot per
	 * parameter from bit 1 (onClick bits 1-3, modifier 4-6, and so on) plus a force bit 0;
	 * defaultFlags sets bit k when parameter k should take its default.
	 */
	public static void StyledSection(Function0 onClick, ModifierChain modifier, boolean enabled, ShapeSpec shape, ColorSet colors, ItemOptions options, PaddingValues contentPadding, ComposerCallback content, ComposerScope composer, int changedFlags, int defaultFlags) {
		composer.startRestartGroup(-1310015664);
		int dirty;
		// A zero slot means the caller does not know whether the argument changed, so the composer
		// is asked: the upper value of the slot (4, 32, 256 …) records a change, the lower one (2,
		// 16, 128 …) none. A non-zero slot from the caller is kept as given.
		if((changedFlags & 6) == 0) {
			dirty = (composer.changed(onClick) ? 4 : 2) | changedFlags;
		} else {
			dirty = changedFlags;
		}
		int modifierDefault = defaultFlags & 2;
		ModifierChain currentModifier;
		if(modifierDefault != 0) {
			// A defaulted parameter gets both low bits of its slot, e.g. 0x30 for modifier, a
			// pattern the skip test below also counts as unchanged.
			dirty |= 0x30;
			currentModifier = modifier;
		} else if((changedFlags & 0x30) == 0) {
			currentModifier = modifier;
			dirty |= composer.changedValue(modifier) ? 32 : 16;
		} else {
			currentModifier = modifier;
		}
		int enabledDefault = defaultFlags & 4;
		if(enabledDefault != 0) {
			dirty |= 0x180;
		} else if((changedFlags & 0x180) == 0) {
			dirty |= composer.changedBool(enabled) ? 256 : 128;
		}
		ShapeSpec currentShape;
		if((changedFlags & 0xc00) == 0) {
			int shapeBits;
			if((defaultFlags & 8) == 0) {
				currentShape = shape;
				shapeBits = composer.changedValue(shape) ? 2048 : 1024;
			} else {
				currentShape = shape;
				shapeBits = 1024;
			}
			dirty |= shapeBits;
		} else {
			currentShape = shape;
		}
		ColorSet currentColors;
		if((changedFlags & 0x6000) == 0) {
			int colorBits;
			if((defaultFlags & 0x10) == 0) {
				currentColors = colors;
				colorBits = composer.changedValue(colors) ? 16384 : 8192;
			} else {
				currentColors = colors;
				colorBits = 8192;
			}
			dirty |= colorBits;
		} else {
			currentColors = colors;
		}
		ItemOptions currentOptions;
		if((0x30000 & changedFlags) == 0) {
			int optionBits;
			if((defaultFlags & 0x20) == 0) {
				currentOptions = options;
				optionBits = composer.changedValue(options) ? 131072 : 65536;
			} else {
				currentOptions = options;
				optionBits = 65536;
			}
			dirty |= optionBits;
		} else {
			currentOptions = options;
		}
		if((defaultFlags & 0x40) != 0) {
			dirty |= 0x180000;
		} else if((changedFlags & 0x180000) == 0) {
			dirty |= composer.changedValue(null) ? 1048576 : 524288;
		}
		int paddingDefault = defaultFlags & 0x80;
		PaddingValues currentPadding;
		if(paddingDefault != 0) {
			dirty |= 0xc00000;
			currentPadding = contentPadding;
		} else {
			currentPadding = contentPadding;
			if((changedFlags & 0xc00000) == 0) {
				dirty |= composer.changedValue(contentPadding) ? 8388608 : 4194304;
			}
		}
		if((defaultFlags & 0x100) != 0) {
			dirty |= 0x6000000;
		} else if((changedFlags & 0x6000000) == 0) {
			dirty |= composer.changedValue(null) ? 67108864 : 33554432;
		}
		if((0x30000000 & changedFlags) == 0) {
			dirty |= composer.changed(content) ? 536870912 : 268435456;
		}
		ItemOptions finalOptions;
		// The mask 0x12492493 keeps bit 0 and the lowest bit of every slot; it equals 0x12492492
		// only when every slot has that bit set (unchanged or static) and the force bit is clear,
		// and only then is false passed as the second argument.
		if(composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
			composer.startDefaults();
			// On this path the caller's arguments are kept; the slots of parameters whose defaults
			// were requested are cleared so later tests do not read them as known-unchanged.
			if((changedFlags & 1) != 0 && !composer.isSkipping()) {
				composer.skipToGroupEnd();
				if((defaultFlags & 8) != 0) {
					dirty &= ~0x1c00;
				}
				if((defaultFlags & 0x10) != 0) {
					dirty &= ~0xe000;
				}
				if((defaultFlags & 0x20) != 0) {
					dirty &= ~0x70000;
				}
			} else {
				// Otherwise each parameter flagged in defaultFlags is replaced: the plain
				// modifier, enabled true, the shape from Shapes.shapeFor(6), colors from the
				// theme's color scheme, a new ItemOptions and ButtonStyles.contentPadding.
				if(modifierDefault != 0) {
					currentModifier = ModifierCompanion.INSTANCE;
				}
				if(enabledDefault != 0) {
					enabled = true;
				}
				if((defaultFlags & 8) != 0) {
					currentShape = Shapes.shapeFor(6, composer);
					dirty &= ~0x1c00;
				}
				if((defaultFlags & 0x10) != 0) {
					currentColors = ButtonStyles.defaultColors(((ThemeValue) composer.consume(ThemeLocals.localTheme)).colorScheme);
					dirty &= ~0xe000;
				}
				if((defaultFlags & 0x20) != 0) {
					currentOptions = new ItemOptions();
					dirty &= ~0x70000;
				}
				currentPadding = paddingDefault != 0 ? ButtonStyles.contentPadding : currentPadding;
			}
			composer.endDefaults();
			composer.startReplaceableGroup(1691726283);
			// EmptyMarker.VALUE marks a slot that has not been written yet, so the interaction
			// source is built on the first pass and the same object is reused on later passes.
			Object remembered = composer.rememberedValue();
			Marker empty = EmptyMarker.VALUE;
			if(remembered == empty) {
				remembered = new MutableHolder();
				composer.updateRememberedValue(remembered);
			}
			MutableHolder interactionSource = (MutableHolder) remembered;
			composer.endNode(false);
			long containerColor;
			// Disabled sections take the disabled container and content colors from the same
			// ColorSet.
			if(enabled) {
				containerColor = currentColors.containerColor;
			} else {
				containerColor = currentColors.disabledContainerColor;
			}
			long contentColor;
			if(enabled) {
				contentColor = currentColors.contentColor;
			} else {
				contentColor = currentColors.disabledContentColor;
			}
			AnimationState elevationState;
			// Without options no elevation is animated and elevationState stays null, which yields
			// elevation 0 below; the two branches open groups with different keys so their
			// remembered slots stay apart.
			if(currentOptions == null) {
				composer.startReplaceableGroup(1691909926);
				composer.endNode(false);
				finalOptions = currentOptions;
				elevationState = null;
			} else {
				composer.startReplaceableGroup(-499611589);
				// Repacks slots for a nested comparison: enabled (bits 7-9) moves to bits 1-3 and
				// options (bits 16-18) to bits 7-9.
				int elevationFlags = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
				Object rememberedList = composer.rememberedValue();
				if(rememberedList == empty) {
					rememberedList = new ZeroHolder();
					composer.updateRememberedValue(rememberedList);
				}
				ZeroHolder interactions = (ZeroHolder) rememberedList;
				boolean sourceChanged = composer.changedValue(interactionSource);
				Object collector = composer.rememberedValue();
				if(sourceChanged || collector == empty) {
					collector = new ScopeNodeLambda(interactionSource, interactions, null, (byte) 4);
					composer.updateRememberedValue(collector);
				}
				ComposeHelpers.launchedEffect((Function2) collector, composer, interactionSource);
				// The target is 1 only when enabled and the most recent recorded interaction is an
				// InteractionStart that is not also an InteractionEnd; with no interactions
				// lastOrNull gives null and the target is 0.
				Interaction lastInteraction = (Interaction) CollectionUtils.lastOrNull(interactions);
				float target;
				if(!enabled || lastInteraction instanceof InteractionEnd || !(lastInteraction instanceof InteractionStart)) {
					target = 0.0F;
				} else {
					target = 1.0F;
				}
				Object rememberedAnimator = composer.rememberedValue();
				// The animator is built once, starting at the first target, and kept; later
				// targets are handed to the ElevationEffect built below together with this same
				// animator.
				if(rememberedAnimator == empty) {
					rememberedAnimator = new FloatAnimator(new FloatValue(target), ComposeModifiers.floatConverter, null, 12);
					composer.updateRememberedValue(rememberedAnimator);
				}
				FloatAnimator animator = (FloatAnimator) rememberedAnimator;
				FloatValue targetValue = new FloatValue(target);
				boolean animatorChanged = composer.changed(animator) | composer.changedFloat(target);
				boolean enabledValue;
				boolean enabledChanged;
				check: {
					// Slot values are 0 (unknown), 2 (same), 4 (changed) or 6 (static). The
					// composer is asked about enabled only for slot 0, where 0 ^ 6 = 6 > 4;
					// otherwise enabledChanged is true only for slot 4.
					if((elevationFlags & 0xe ^ 6) > 4) {
						enabledValue = enabled;
						if(composer.changedBool(enabledValue)) {
							enabledChanged = true;
							break check;
						}
					} else {
						enabledValue = enabled;
					}
					enabledChanged = (elevationFlags & 6) == 4;
				}
				// The same test is applied to options in bits 7-9: a zero slot asks the composer
				// and 0x100 counts as changed. The effect object is rebuilt when enabled, options,
				// the animator, the target or the last interaction changed.
				boolean invalid = enabledChanged | animatorChanged | !(((elevationFlags & 0x380 ^ 0x180) <= 256 || !composer.changedValue(currentOptions)) && (elevationFlags & 0x180) != 256)
						| composer.changed(lastInteraction);
				Object animation = composer.rememberedValue();
				if(!invalid && animation != empty) {
					enabled = enabledValue;
					finalOptions = currentOptions;
				} else {
					animation = new ElevationEffect(animator, target, enabled = enabledValue, finalOptions = currentOptions, lastInteraction, null);
					composer.updateRememberedValue(animation);
				}
				ComposeHelpers.launchedEffect((Function2) animation, composer, targetValue);
				elevationState = animator.state;
				composer.endNode(false);
			}
			// Reads the animator's current value on each pass, so the elevation passed to the
			// surface follows the animation; it is 0 when options is null.
			float elevation = elevationState != null ? ((FloatValue) elevationState.valueState.getValue()).value : 0.0F;
			Object semanticsBlock = composer.rememberedValue();
			// The semantics block is created once; the caller's modifier is wrapped with it before
			// it reaches the surface.
			if(semanticsBlock == empty) {
				semanticsBlock = new ModifierLambda((byte) 20);
				composer.updateRememberedValue(semanticsBlock);
			}
			// The flag mask forwards the caller's slots for onClick, enabled and shape (bits 1-3
			// and 7-12) in place, leaves out the modifier slot because a new modifier chain is
			// passed, and shifts the slot at bits 19-21 up by six bits.
			Surfaces.clickableSurface(onClick, SemanticsModifiers.semantics(currentModifier, (UnitBlock) semanticsBlock), enabled, currentShape, containerColor, contentColor, elevation, null, interactionSource,
					ComposableLambdas.composableLambda(-535639973, new StyledLambda(contentColor, currentPadding, content), composer), composer,
					dirty & 0x1f8e | dirty << 6 & 0xe000000, 64);
		} else {
			composer.skipToGroupEnd();
			finalOptions = currentOptions;
		}
		// A non-null scope means this group can be re-run on its own; it stores the arguments as
		// resolved here, defaults included, together with the caller's original flag words.
		RecomposeScope scopeUpdateScope = composer.endRestartGroup();
		if(scopeUpdateScope != null) {
			scopeUpdateScope.updateScope = new StyledUpdate(onClick, currentModifier, enabled, currentShape, currentColors, finalOptions, currentPadding, content, changedFlags, defaultFlags);
		}
	}

	/**
	 * Wraps the list that Updater.toList builds from the string.
	 */
	public static ListWrapper wrapText(String value) {
		return new ListWrapper(Updater.toList(value));
	}

	/**
	 * Shows a padded full-size column: a 12-unit spacer, then a placeholder text with another
	 * spacer when the history list is empty, and then a lazy list whose items come from a
	 * DateLambda that gets the history state and a shared date formatter.
	 */
	public static void DateHeader(int changedFlags, ComposerScope composer) {
		composer.startRestartGroup(-1246725603);
		// With a single flag word and no parameters to compare, any non-zero value makes the
		// second argument true.
		if(composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
			ObservableValue history = FlowStates.collectAsState(AppPreferences.history, composer);
			Object remembered = composer.rememberedValue();
			Marker empty = EmptyMarker.VALUE;
			if(remembered == empty) {
				// The formatter is created on the first pass with the default locale of that
				// moment and reused afterwards; its pattern gives day.month.year hour:minute.
				remembered = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
				composer.updateRememberedValue(remembered);
			}
			SimpleDateFormat dateFormat = (SimpleDateFormat) remembered;
			// A full-size column with 16 units of horizontal padding.
			ModifierChain paddedModifier = Sizes.horizontalPadding(SizeModifiers.FILL_MAX_SIZE, 16.0F, 2);
			ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, NodeKeys.start, composer, 0);
			int keyHash = Long.hashCode(composer.compositeKeyHash);
			Scope localMap = composer.localScope();
			ModifierChain materialized = ComposeModifiers.materialize(composer, paddedModifier);
			// Layout node emission: a new node is created while the composer is inserting, an
			// existing one is reused otherwise, and then the measure policy, local scope, key hash
			// and modifier are written through Updater.set. The same sequence repeats for every
			// layout node in this class and is closed by endNode(true).
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(LayoutNode.CONSTRUCTOR);
			} else {
				composer.useNode();
			}
			Updater.set(NodeKeys.setMeasurePolicy, composer, columnPolicy);
			Updater.set(NodeKeys.setLocalMap, composer, localMap);
			Integer boxedHash = keyHash;
			Updater.set(NodeKeys.setKeyHash, composer, boxedHash);
			Updater.applyHash(composer);
			Updater.set(NodeKeys.setModifier, composer, materialized);
			ModifierCompanion base = ModifierCompanion.INSTANCE;
			Spacers.spacer(composer, SizeModifiers.height(base, 12.0F));
			// Both branches open a replaceable group with different keys so the placeholder's
			// content is kept apart from the non-empty case; the shared endNode(false) after them
			// closes whichever one was opened.
			if(((List) history.getValue()).isEmpty()) {
				composer.startReplaceableGroup(898569762);
				Spacers.spacer(composer, SizeModifiers.height(base, 12.0F));
				Texts.text("Здесь появятся расчёты после первого заказа",
						null, ColorTokens.textSecondary, 0L, null, 0L,
						null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
			} else {
				composer.startReplaceableGroup(887456975);
			}
			composer.endNode(false);
			// The items block is rebuilt whenever the history state object or the formatter differ
			// from the previous pass.
			boolean invalid = composer.changedValue(history) | composer.changed(dateFormat);
			Object itemsBlock = composer.rememberedValue();
			if(invalid || itemsBlock == empty) {
				itemsBlock = new DateLambda(history, dateFormat, (byte) 13);
				composer.updateRememberedValue(itemsBlock);
			}
			ComposableSingletons.lazyColumn(null, null, null, null, null, null, false, null, (UnitBlock) itemsBlock, composer, 0);
			// Closes the column node opened above; the lazy list is its last child.
			composer.endNode(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if(scope != null) {
			// The restart object is a SetterKey built from the flags alone, since DateHeader takes
			// no other arguments.
			scope.updateScope = new SetterKey(changedFlags);
		}
	}

	/**
	 * Wraps its content in UiKit.withTheme; the themed lambda gets the source, the modifier, the
	 * builder and a state made from onBack.
	 */
	public static void ItemList(Function0 onBack, ModifierChain modifier, FileSourceBase source, ItemBuilder builder, ComposerScope composer, int changedFlags) {
		composer.startRestartGroup(1055276397);
		// All four arguments are compared on every pass, whatever their slots in changedFlags say,
		// and the results are ORed into the caller's word.
		int dirty = (composer.changed(onBack) ? 4 : 2) | changedFlags | (composer.changedValue(modifier) ? 32 : 16) | (composer.changedValue(source) ? 256 : 128) | (composer.changedValue(builder) ? 2048 : 1024);
		// 0x493 keeps bit 0 and the low bit of the four slots; equality with 0x492 (1170) means no
		// argument changed and the force bit is clear.
		if(composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			MutableValue callbackState = StateFlows.rememberUpdated(onBack, composer);
			UiKit.withTheme(ComposableLambdas.composableLambda(-933153643, new ItemListLambda(source, modifier, builder, callbackState), composer), composer, 6);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new CapturedLambda(onBack, modifier, source, builder, changedFlags);
		}
	}

	/**
	 * Three lambdas passed to StateFlows.scaffold share one remembered selectedTab state that
	 * starts at Status.MONITOR; the body lambda also gets both click callbacks.
	 */
	public static void SwitchRow(Function0 onPrimaryClick, Function0 onSecondaryClick, ComposerScope composer, int changedFlags) {
		composer.startRestartGroup(-652998797);
		int dirty = changedFlags | (composer.changed(onPrimaryClick) ? 4 : 2) | (composer.changed(onSecondaryClick) ? 32 : 16);
		if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			Object remembered = composer.rememberedValue();
			if(remembered == EmptyMarker.VALUE) {
				remembered = StateFlows.mutableStateOf(Status.MONITOR);
				composer.updateRememberedValue(remembered);
			}
			MutableValue selectedTab = (MutableValue) remembered;
			long background = ((ThemeValue) composer.consume(ThemeLocals.localTheme)).colorScheme.background;
			// The background comes from the current theme's color scheme, so a theme change
			// recolors the scaffold on the next pass.
			StateFlows.scaffold(null, ComposableLambdas.composableLambda(1932506927, new StateLambda(selectedTab, (byte) 1), composer),
					ComposableLambdas.composableLambda(-526617522, new StateLambda(selectedTab, (byte) 3), composer),
					null, null, 0, background, 0L, null,
					ComposableLambdas.composableLambda(-604591420, new SwitchLambda(onSecondaryClick, onPrimaryClick, selectedTab), composer), composer, 805306800);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new SwitchRowUpdate(onPrimaryClick, onSecondaryClick, changedFlags, (byte) 0);
		}
	}

	/**
	 * Column filling the screen: an optional subscription banner on top, then a box taking the
	 * remaining height that centers MonitorButton. The overlay running state and the prepare state
	 * drive the button; stored subscription data and signature drive the banner.
	 */
	public static void OverlayStatusCard(Function0 onSubscribeClick, ComposerScope composer, int changedFlags) {
		composer.startRestartGroup(1320848765);
		int dirty = (composer.changed(onSubscribeClick) ? 4 : 2) | changedFlags;
		if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			Context context = (Context) composer.consume(CompositionLocals.localContext);
			ObservableValue runningState = FlowStates.collectAsState(OverlayService.running, composer);
			ObservableValue prepareState = FlowStates.collectAsState(AppPreferences.prepareState, composer);
			ObservableValue subscriptionData = FlowStates.collectAsState(AppPreferences.subscriptionData, composer);
			ObservableValue subscriptionSignature = FlowStates.collectAsState(AppPreferences.subscriptionSignature, composer);
			FillElement fillSize = SizeModifiers.FILL_MAX_SIZE;
			ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, NodeKeys.start, composer, 0);
			int keyHash = Long.hashCode(composer.compositeKeyHash);
			Scope localMap = composer.localScope();
			ModifierChain materialized = ComposeModifiers.materialize(composer, fillSize);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
			if(inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			SetterKey setMeasurePolicy = NodeKeys.setMeasurePolicy;
			Updater.set(setMeasurePolicy, composer, columnPolicy);
			ComposeSwitchLambda setLocalMap = NodeKeys.setLocalMap;
			Updater.set(setLocalMap, composer, localMap);
			Integer boxedHash = keyHash;
			SetterKey setKeyHash = NodeKeys.setKeyHash;
			Updater.set(setKeyHash, composer, boxedHash);
			Updater.applyHash(composer);
			ComposeSwitchLambda setModifier = NodeKeys.setModifier;
			Updater.set(setModifier, composer, materialized);
			// The status is recomputed from the stored data, the signature and the current clock
			// on each pass; a null status shows no banner.
			StatusResult status = SessionStore.evaluate((String) subscriptionData.getValue(), (String) subscriptionSignature.getValue(), System.currentTimeMillis());
			if(status == null) {
				composer.startReplaceableGroup(61863986);
				composer.endNode(false);
			} else {
				composer.startReplaceableGroup(61863987);
				String remaining = DateFormats.formatRemaining(status.expiresAt, System.currentTimeMillis());
				// A null remaining-time text also hides the banner even when a status exists; each
				// branch uses its own group key.
				if(remaining == null) {
					composer.startReplaceableGroup(-1668258420);
					composer.endNode(false);
				} else {
					composer.startReplaceableGroup(-1668258419);
					// dirty << 6 & 0x380 moves onSubscribeClick's slot from bits 1-3 to bits 7-9,
					// its position as the third argument of SubscriptionBanner.
					ScreenParts.SubscriptionBanner(status.kind, remaining, onSubscribeClick,
							Sizes.padding(ModifierCompanion.INSTANCE, 16.0f, 12.0f, 16.0f, 0.0f, 8), composer, dirty << 6 & 0x380);
					composer.endNode(false);
				}
				composer.endNode(false);
			}
			// A weight of 1 together with full width makes this box take the height left over
			// after the banner.
			ModifierChain weighted = new WeightElement(1.0f, true).then(SizeModifiers.FILL_MAX_WIDTH);
			LayoutPolicy boxPolicy = Boxes.measurePolicy(NodeKeys.center, false);
			int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
			Scope boxLocalMap = composer.localScope();
			ModifierChain boxMaterialized = ComposeModifiers.materialize(composer, weighted);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updater.set(setMeasurePolicy, composer, boxPolicy);
			Updater.set(setLocalMap, composer, boxLocalMap);
			InlineHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
			Updater.set(setModifier, composer, boxMaterialized);
			boolean preparing = prepareState.getValue() == MonitorState.PREPARING;
			// E.g. a prepare state of READY with the service not running still counts as active,
			// while PREPARING sets preparing whatever the running flag says.
			boolean active = (Boolean) runningState.getValue() || prepareState.getValue() == MonitorState.READY;
			// The click handler captures both states and the context, so it is rebuilt when any of
			// them differ from the previous pass.
			boolean invalid = composer.changedValue(prepareState) | composer.changedValue(runningState) | composer.changed(context);
			Object clickBlock = composer.rememberedValue();
			if(invalid || clickBlock == EmptyMarker.VALUE) {
				clickBlock = new StatusLambda(context, prepareState, runningState, (byte) 6);
				composer.updateRememberedValue(clickBlock);
			}
			MonitorButton.render(preparing, active, (Function0) clickBlock, null, composer, 0);
			composer.endNode(true);
			composer.endNode(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new StatusUpdate(onSubscribeClick, changedFlags, (byte) 0);
		}
	}

	/**
	 * Null is replaced by ComposeModifiers.nullMarker, so the box itself never holds null.
	 */
	public static ValueBox wrapNullable(Object value) {
		return new ValueBox(value == null ? ComposeModifiers.nullMarker : value);
	}

	/**
	 * Draws a surface in the given color and passes the insets and content to the inner lambda.
	 * The dirty word is built mostly from constants: only color is compared with the composer.
	 */
	public static void TintedSurface(ModifierChain modifier, long color, long contentColor, SizeBox insets, ComposerCallback content, ComposerScope composer, int changedFlags) {
		composer.startRestartGroup(1054099326);
		// 6 marks the modifier slot static; 0x2c80 sets contentColor to 2 (same), insets to 6
		// (static) and content to 2 (same), leaving color as the only compared slot.
		int dirty = changedFlags | 6 | (composer.changedLong(color) ? 32 : 16) | 0x2c80;
		ModifierChain currentModifier;
		SizeBox currentInsets;
		// 0x12493 keeps bit 0 and the low bit of slots 0-4; 74898 is 0x12492.
		if(composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
			composer.startDefaults();
			int flags;
			// When the caller forces a pass while the composer is not skipping, the passed
			// modifier and insets are kept.
			if((changedFlags & 1) != 0 && !composer.isSkipping()) {
				composer.skipToGroupEnd();
				currentInsets = insets;
				flags = dirty & ~0xe380;
				currentModifier = modifier;
			} else {
				// Otherwise the content color is derived from the theme for the given color, the
				// modifier is reset to the plain one, and the insets become the union of
				// navigation-bar and status-bar insets limited by the side mask given to
				// LimitedInsets, replacing the passed values.
				contentColor = SchemeHelpers.contentColorFor(((ThemeValue) composer.consume(ThemeLocals.localTheme)).colorScheme, color);
				InsetsSource navigationBars = InsetsAccess.current(composer).navigationBars;
				InsetsSource statusBars = InsetsAccess.current(composer).statusBars;
				UnionInsets union = new UnionInsets(navigationBars, statusBars);
				LimitedInsets limited = new LimitedInsets(union, 0xf | 0x20);
				// ~0xe380 clears the contentColor slot (bits 7-9) and the content slot (bits
				// 13-15).
				flags = dirty & ~0xe380;
				currentModifier = ModifierCompanion.INSTANCE;
				currentInsets = limited;
			}
			composer.endDefaults();
			// flags << 3 & 0x380 moves color's slot from bits 4-6 to bits 7-9, its position as the
			// third argument of Surfaces.surface.
			Surfaces.surface(currentModifier, null, color, contentColor,
					ComposableLambdas.composableLambda(1225259907, new PairLambda(currentInsets, content, (byte) 0), composer), composer, 0xc06006 | flags << 3 & 0x380, 98);
		} else {
			composer.skipToGroupEnd();
			currentModifier = modifier;
			currentInsets = insets;
		}
		RecomposeScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new TintedSurfaceUpdate(currentModifier, color, contentColor, currentInsets, content, changedFlags);
		}
	}

	/**
	 * Renders one selectable bar item inside a box: animated indicator, icon and optional label,
	 * laid out by IconLabelRow. Its width is kept in a remembered IntState fed by a size-change
	 * callback, and the indicator offset is computed from that width and the current density.
	 */
	public static void ScreenContent(WindowSource windowScope, boolean selected, Function0 onClick, ComposerCallback icon, ModifierChain modifier, boolean enabled, Function2 label, boolean alwaysShowLabel, TextSource textSource, ComposerScope composer, int changedFlags) {
		composer.startRestartGroup(974293026);
		int dirty;
		if((changedFlags & 6) == 0) {
			dirty = (composer.changedValue(windowScope) ? 4 : 2) | changedFlags;
		} else {
			dirty = changedFlags;
		}
		if((changedFlags & 0x30) == 0) {
			dirty |= composer.changedBool(selected) ? 32 : 16;
		}
		if((changedFlags & 0x180) == 0) {
			dirty |= composer.changed(onClick) ? 256 : 128;
		}
		// The slots for modifier, enabled and alwaysShowLabel (0x6000, 0x30000, 0xc00000) and the
		// top slot 0x30000000 are set to the static pattern without asking the composer; icon,
		// label and textSource are compared only when their slot is zero.
		int withIcon = ((changedFlags & 0xc00) == 0 ? dirty | (composer.changed(icon) ? 2048 : 1024) : dirty) | 0x36000;
		int withLabel = ((0x180000 & changedFlags) == 0 ? withIcon | (composer.changed(label) ? 1048576 : 524288) : withIcon) | 0xc00000;
		int allFlags = ((0x6000000 & changedFlags) == 0 ? withLabel | (composer.changedValue(textSource) ? 67108864 : 33554432) : withLabel) | 0x30000000;
		ModifierChain currentModifier;
		if(composer.shouldExecute(allFlags & 1, (0x12492493 & allFlags) != 306783378)) {
			composer.startDefaults();
			// Outside the forced-and-not-skipping case, modifier, enabled and alwaysShowLabel are
			// replaced by the plain modifier and true, whatever the caller passed.
			if((changedFlags & 1) != 0 && !composer.isSkipping()) {
				composer.skipToGroupEnd();
				currentModifier = modifier;
			} else {
				currentModifier = ModifierCompanion.INSTANCE;
				enabled = true;
				alwaysShowLabel = true;
			}
			composer.endDefaults();
			composer.startReplaceableGroup(-224975399);
			// The same interaction source goes to the selectable modifier and to the AnchorState
			// built below.
			Object remembered = composer.rememberedValue();
			Marker empty = EmptyMarker.VALUE;
			if(remembered == empty) {
				remembered = new MutableHolder();
				composer.updateRememberedValue(remembered);
			}
			MutableHolder interactionSource = (MutableHolder) remembered;
			composer.endNode(false);
			MotionSpec colorSpec = ComposableSingletons.motionSpec(3, composer);
			ComposerCallback iconContent = ComposableLambdas.composableLambda(-876637252, new LeadingLambda(textSource, selected, enabled, colorSpec, label, alwaysShowLabel, icon), composer);
			ComposerCallback labelContent;
			// A null label gives no label content, and IconLabelRow then emits no label box.
			if(label == null) {
				composer.startReplaceableGroup(-224048562);
				composer.endNode(false);
				labelContent = null;
			} else {
				composer.startReplaceableGroup(-224048561);
				labelContent = ComposableLambdas.composableLambda(802208206, new LabelContentLambda(textSource, selected, enabled, colorSpec, label), composer);
				composer.endNode(false);
			}
			// itemWidth starts at 0 and is written by the size-changed callback registered below;
			// the offset lambda reads it.
			Object rememberedWidth = composer.rememberedValue();
			if(rememberedWidth == empty) {
				rememberedWidth = new IntState(0);
				composer.updateRememberedValue(rememberedWidth);
			}
			IntState itemWidth = (IntState) rememberedWidth;
			// Around the caller's modifier the chain adds selectable behavior with role value 4, a
			// height bound through heightIn, and then the window-scope anchor, in that order.
			ModifierChain anchored = windowScope.anchor(SizeModifiers.heightIn(Modifiers.selectable(currentModifier, selected, interactionSource, enabled, new RoleValue(4), onClick), Float.NaN, 80.0F), true);
			Object rememberedSize = composer.rememberedValue();
			if(rememberedSize == empty) {
				rememberedSize = new IntStateLambda(itemWidth, (byte) 25);
				composer.updateRememberedValue(rememberedSize);
			}
			UnitBlock onSizeChanged = (UnitBlock) rememberedSize;
			ModifierChain sized = anchored.then(new SizeChangedElement(onSizeChanged));
			LayoutPolicy boxPolicy = Boxes.measurePolicy(NodeKeys.center, true);
			int keyHash = Long.hashCode(composer.compositeKeyHash);
			Scope localMap = composer.localScope();
			ModifierChain materialized = ComposeModifiers.materialize(composer, sized);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(LayoutNode.CONSTRUCTOR);
			} else {
				composer.useNode();
			}
			Updater.set(NodeKeys.setMeasurePolicy, composer, boxPolicy);
			Updater.set(NodeKeys.setLocalMap, composer, localMap);
			Integer boxedHash = keyHash;
			Updater.set(NodeKeys.setKeyHash, composer, boxedHash);
			Updater.applyHash(composer);
			Updater.set(NodeKeys.setModifier, composer, materialized);
			// Both progress values animate toward 1 when selected and 0 when not, using different
			// motion specs, 3 for the icon and 1 for the label.
			ObservableValue iconProgress = Animations.animateFloat(selected ? 1.0F : 0.0F, ComposableSingletons.motionSpec(3, composer), composer, 0, 28);
			ObservableValue labelProgress = Animations.animateFloat(!selected ? 0.0F : 1.0F, ComposableSingletons.motionSpec(1, composer), composer, 0, 28);
			DensityValue density = (DensityValue) composer.consume(UiLocals.localDensity);
			boolean densityChanged = composer.changedValue(density);
			Object rememberedOffset = composer.rememberedValue();
			// The offset lambda depends on density and the width state, so a density change
			// rebuilds it, which in turn rebuilds the anchor state below.
			if(densityChanged || rememberedOffset == empty) {
				rememberedOffset = new DensityLambda(density, itemWidth, (byte) 15);
				composer.updateRememberedValue(rememberedOffset);
			}
			Function0 indicatorOffset = (Function0) rememberedOffset;
			boolean anchorChanged = composer.changedValue(interactionSource) | composer.changedValue(indicatorOffset);
			Object rememberedAnchor = composer.rememberedValue();
			if(anchorChanged || rememberedAnchor == empty) {
				rememberedAnchor = new AnchorState(indicatorOffset, interactionSource);
				composer.updateRememberedValue(rememberedAnchor);
			}
			AnchorState anchorState = (AnchorState) rememberedAnchor;
			ComposerCallback indicatorRipple = ComposableLambdas.composableLambda(-2082182507, new IndexedLambda(anchorState, (byte) 11), composer);
			ComposerCallback indicator = ComposableLambdas.composableLambda(-799524251, new PairLambda(iconProgress, textSource, (byte) 9), composer);
			boolean iconChanged = composer.changedValue(iconProgress);
			Object rememberedIconProgress = composer.rememberedValue();
			if(iconChanged || rememberedIconProgress == empty) {
				rememberedIconProgress = new ProgressLambda(iconProgress, (byte) 0);
				composer.updateRememberedValue(rememberedIconProgress);
			}
			Function0 iconProgressValue = (Function0) rememberedIconProgress;
			boolean labelChanged = composer.changedValue(labelProgress);
			Object rememberedLabelProgress = composer.rememberedValue();
			if(labelChanged || rememberedLabelProgress == empty) {
				rememberedLabelProgress = new ProgressLambda(labelProgress, (byte) 1);
				composer.updateRememberedValue(rememberedLabelProgress);
			}
			// 0xe000 & allFlags >> 9 moves alwaysShowLabel's slot from bits 22-24 to bits 13-15,
			// IconLabelRow's fifth slot; 0x1b6 marks its first three callback slots static (6,
			// 0x30, 0x180).
			IconLabelRow(indicatorRipple, indicator, iconContent, labelContent, alwaysShowLabel, iconProgressValue, (Function0) rememberedLabelProgress, composer, 0xe000 & allFlags >> 9 | 0x1b6);
			composer.endNode(true);
		} else {
			composer.skipToGroupEnd();
			currentModifier = modifier;
		}
		RecomposeScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new ScreenContentUpdate(windowScope, selected, onClick, icon, currentModifier, enabled, label, alwaysShowLabel, textSource, changedFlags);
		}
	}

	/**
	 * Emits a row node whose measure policy is an IconLabelLambda; the ripple and the indicator
	 * are emitted directly into it, while the icon and the label each get a box tagged with layout
	 * id "icon" or "label". The label box carries a graphics layer built from alwaysShowLabel and
	 * iconProgress.
	 */
	public static void IconLabelRow(ComposerCallback indicatorRipple, ComposerCallback indicator, ComposerCallback icon, Function2 label, boolean alwaysShowLabel, Function0 iconProgress, Function0 labelProgress, ComposerScope composer, int changedFlags) {
		composer.startRestartGroup(-1019541078);
		int dirty;
		if((changedFlags & 6) == 0) {
			dirty = (composer.changed(indicatorRipple) ? 4 : 2) | changedFlags;
		} else {
			dirty = changedFlags;
		}
		if((changedFlags & 0x30) == 0) {
			dirty |= composer.changed(indicator) ? 32 : 16;
		}
		if((changedFlags & 0x180) == 0) {
			dirty |= composer.changed(icon) ? 256 : 128;
		}
		if((changedFlags & 0xc00) == 0) {
			dirty |= composer.changed(label) ? 2048 : 1024;
		}
		if((changedFlags & 0x6000) == 0) {
			dirty |= composer.changedBool(alwaysShowLabel) ? 16384 : 8192;
		}
		if((0x30000 & changedFlags) == 0) {
			dirty |= composer.changed(iconProgress) ? 131072 : 65536;
		}
		if((0x180000 & changedFlags) == 0) {
			dirty |= composer.changed(labelProgress) ? 1048576 : 524288;
		}
		// 0x92493 keeps bit 0 and the low bit of slots 0-6; 599186 is 0x92492.
		if(composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
			ModifierChain rowModifier = Modifiers.fromElement(new LayoutElement((byte) 0));
			int showLabelBits = 0xe000 & dirty;
			// The policy is rebuilt only when the slot of label (bits 10-12), labelProgress (bits
			// 19-21) or alwaysShowLabel (bits 13-15) holds the changed value 4; since every slot
			// was filled above, 2 or 6 count as unchanged.
			int policyChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0) | (showLabelBits == 16384 ? 1 : 0);
			Object remembered = composer.rememberedValue();
			Marker empty = EmptyMarker.VALUE;
			if(policyChanged != 0 || remembered == empty) {
				remembered = new IconLabelLambda(labelProgress, label, alwaysShowLabel);
				composer.updateRememberedValue(remembered);
			}
			LayoutPolicy measurePolicy = (LayoutPolicy) remembered;
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			Scope localScope = composer.localScope();
			ModifierChain materialized = ComposeModifiers.materialize(composer, rowModifier);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
			if(inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			SetterKey setMeasurePolicy = NodeKeys.setMeasurePolicy;
			Updater.set(setMeasurePolicy, composer, measurePolicy);
			ComposeSwitchLambda setLocalMap = NodeKeys.setLocalMap;
			Updater.set(setLocalMap, composer, localScope);
			Integer hashCodeInt = hashCode;
			SetterKey setKeyHash = NodeKeys.setKeyHash;
			Updater.set(setKeyHash, composer, hashCodeInt);
			Updater.applyHash(composer);
			ComposeSwitchLambda setModifier = NodeKeys.setModifier;
			Updater.set(setModifier, composer, materialized);
			// Each child call gets its own slot shifted down to bits 1-3: dirty & 0xe for the
			// first callback, dirty >> 3 & 0xe for the second, and so on.
			indicatorRipple.invoke(composer, dirty & 0xe);
			indicator.invoke(composer, dirty >> 3 & 0xe);
			ModifierChain iconModifier = Modifiers.layoutId("icon");
			BoxAlignment topStart = NodeKeys.topStart;
			LayoutPolicy iconPolicy = Boxes.measurePolicy(topStart, false);
			int hashCode2 = Long.hashCode(composer.compositeKeyHash);
			Scope localScope2 = composer.localScope();
			ModifierChain materialized2 = ComposeModifiers.materialize(composer, iconModifier);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updater.set(setMeasurePolicy, composer, iconPolicy);
			Updater.set(setLocalMap, composer, localScope2);
			InlineHelpers.updateKeyHash(hashCode2, composer, setKeyHash, composer);
			Updater.set(setModifier, composer, materialized2);
			icon.invoke(composer, dirty >> 6 & 0xe);
			composer.endNode(true);
			// Without a label no box is emitted for it, and the empty branch uses its own group
			// key.
			if(label != null) {
				composer.startReplaceableGroup(-660471321);
				ModifierChain labelId = Modifiers.layoutId("label");
				// The graphics-layer block is rebuilt when iconProgress (bits 16-18) or
				// alwaysShowLabel holds the changed value.
				int layerChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | (showLabelBits == 16384 ? 1 : 0);
				Object rememberedLayer = composer.rememberedValue();
				if(layerChanged != 0 || rememberedLayer == empty) {
					rememberedLayer = new LabelLambda(alwaysShowLabel, iconProgress);
					composer.updateRememberedValue(rememberedLayer);
				}
				ModifierChain labelModifier = Sizes.graphicsLayer(labelId, (UnitBlock) rememberedLayer);
				LayoutPolicy labelPolicy = Boxes.measurePolicy(topStart, false);
				int hashCode3 = Long.hashCode(composer.compositeKeyHash);
				Scope localScope3 = composer.localScope();
				ModifierChain materialized3 = ComposeModifiers.materialize(composer, labelModifier);
				composer.startReusableNode();
				if(composer.inserting) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}
				Updater.set(setMeasurePolicy, composer, labelPolicy);
				Updater.set(setLocalMap, composer, localScope3);
				InlineHelpers.updateKeyHash(hashCode3, composer, setKeyHash, composer);
				Updater.set(setModifier, composer, materialized3);
				label.invoke(composer, dirty >> 9 & 0xe);
				composer.endNode(true);
				composer.endNode(false);
			} else {
				composer.startReplaceableGroup(-660200319);
				composer.endNode(false);
			}
			composer.endNode(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope updateScope = composer.endRestartGroup();
		if(updateScope != null) {
			updateScope.updateScope = new ComposableUpdate(indicatorRipple, indicator, icon, label, alwaysShowLabel, iconProgress, labelProgress, changedFlags);
		}
	}

	/**
	 * Anti-aliasing, bitmap filtering and dithering are enabled on every paint created here.
	 */
	public static PaintWrapper createPaint() {
		return new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
	}

	/**
	 * Draws one permission card: a colored status dot, the title and a trailing icon in a row, and
	 * the description below; the card is clickable only when the state has an onClick.
	 */
	public static void PermissionItem(PermissionState permissionState, ComposerScope composer, int changedFlags) {
		composer.startRestartGroup(-172391066);
		int dirty = changedFlags | (composer.changedValue(permissionState) ? 4 : 2);
		if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			long statusColor;
			// Dot color: loading wins with the secondary text color; otherwise required and
			// granted gives granted, required but not granted gives warning, and an optional item
			// gives accent whatever granted says, e.g. the optional eco-mode item in
			// PermissionsScreen.
			if(permissionState.loading) {
				statusColor = ColorTokens.textSecondary;
			} else {
				boolean required = permissionState.required;
				statusColor = required && permissionState.granted ? ColorTokens.granted : required ? ColorTokens.warning : ColorTokens.accent;
			}
			FillElement fillWidth = SizeModifiers.FILL_MAX_WIDTH;
			ModifierChain cardModifier = Modifiers.background(Sizes.padding(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7), ColorTokens.cardBackground, RoundedShapes.medium);
			boolean clickable = permissionState.onClick != null;
			// The click wrapper is rebuilt only when the permission state's slot reports a change
			// (value 4).
			int permissionChanged = (dirty & 0xe) == 4 ? 1 : 0;
			Object remembered = composer.rememberedValue();
			if(permissionChanged != 0 || remembered == EmptyMarker.VALUE) {
				remembered = new PermissionLambda(permissionState, (byte) 16);
				composer.updateRememberedValue(remembered);
			}
			// Order matters here: the 12-unit padding applied before the background lies outside
			// the card, while the 16 by 14 padding applied after the click wrapper lies inside it.
			ModifierChain itemModifier = Sizes.symmetricPadding(UiKit.clickable(cardModifier, clickable, (Function0) remembered, 14), 16.0F, 14.0F);
			ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, NodeKeys.start, composer, 0);
			int keyHash = Long.hashCode(composer.compositeKeyHash);
			Scope localMap = composer.localScope();
			ModifierChain materialized = ComposeModifiers.materialize(composer, itemModifier);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
			if(inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			SetterKey setMeasurePolicy = NodeKeys.setMeasurePolicy;
			Updater.set(setMeasurePolicy, composer, columnPolicy);
			ComposeSwitchLambda setLocalMap = NodeKeys.setLocalMap;
			Updater.set(setLocalMap, composer, localMap);
			Integer boxedHash = keyHash;
			SetterKey setKeyHash = NodeKeys.setKeyHash;
			Updater.set(setKeyHash, composer, boxedHash);
			Updater.applyHash(composer);
			ComposeSwitchLambda setModifier = NodeKeys.setModifier;
			Updater.set(setModifier, composer, materialized);
			// Row children are spaced 8 units apart and centered vertically.
			RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, true, new ClickLambda((byte) 6)), NodeKeys.centerVertically, composer, 54);
			int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
			Scope rowLocalMap = composer.localScope();
			ModifierChain rowMaterialized = ComposeModifiers.materialize(composer, fillWidth);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updater.set(setMeasurePolicy, composer, rowPolicy);
			Updater.set(setLocalMap, composer, rowLocalMap);
			InlineHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
			Updater.set(setModifier, composer, rowMaterialized);
			ModifierCompanion base = ModifierCompanion.INSTANCE;
			Boxes.box(Modifiers.background(SizeModifiers.size(base, 20.0F), statusColor, Circles.SHAPE), composer, 0);
			String title = permissionState.title;
			long titleColor = ColorTokens.textPrimary;
			long titleSize = FlowStates.textSize(15);
			Texts.text(title, new WeightElement(1.0F, true), titleColor, titleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
			Modifiers.icon(PainterResources.painterResource(2130968609, composer), SizeModifiers.size(base, 20.0F), null, null, 0.0F, new TintFilter(titleColor, 5), composer, 440, 56);
			composer.endNode(true);
			Spacers.spacer(composer, SizeModifiers.height(base, 4.0F));
			Texts.text(permissionState.description, null, ColorTokens.textSecondary, FlowStates.textSize(13), null, 0L, null, null, FlowStates.textSize(18), 0, false, 0, 0, null, composer, 24576, 48,
					260074);
			composer.endNode(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if(scope != null) {
			// Reuses IndexedLambda with tag 12 as the restart object, holding the state and the
			// original flags.
			scope.updateScope = new IndexedLambda(permissionState, changedFlags, (byte) 12);
		}
	}

	/**
	 * Builds the permission checklist and a continue button enabled only when every required item
	 * is satisfied. Each item's granted flag is read from the system on every pass (accessibility
	 * service health from a heartbeat, overlay permission, battery exemption, location permission
	 * and switch, notifications), while session flags come from AppPreferences flows.
	 */
	public static void PermissionsScreen(Activity activity, int tabIndex, Function0 onContinue, ComposerScope composer, int changedFlags) {
		ComposeSwitchLambda setModifier = NodeKeys.setModifier;
		SetterKey setKeyHash = NodeKeys.setKeyHash;
		ComposeSwitchLambda setLocalMap = NodeKeys.setLocalMap;
		SetterKey setMeasurePolicy = NodeKeys.setMeasurePolicy;
		HorizontalAlignment start = NodeKeys.start;
		VerticalArrangement top = Arrangements.top;
		composer.startRestartGroup(-1077035267);
		int dirty = changedFlags | (composer.changed(activity) ? 4 : 2) | (composer.changedInt(tabIndex) ? 32 : 16) | (composer.changed(onContinue) ? 256 : 128);
		// 0x93 keeps bit 0 and the low bits of the three slots; 146 is 0x92.
		if(composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			ObservableValue sessionActive = FlowStates.collectAsState(AppPreferences.sessionActive, composer);
			ObservableValue sessionChecked = FlowStates.collectAsState(AppPreferences.sessionChecked, composer);
			// The secure setting is read on every recomposition; nothing here subscribes to its
			// changes.
			boolean serviceEnabled = isAccessibilityServiceEnabled(activity);
			ObservableValue lastHeartbeat = FlowStates.collectAsState(AppPreferences.lastHeartbeat, composer);
			Object remembered = composer.rememberedValue();
			Marker empty = EmptyMarker.VALUE;
			// now starts at the time of the first pass; the ticker effect launched below with the
			// Unit key starts once per entry into the composition and receives now.
			if(remembered == empty) {
				long currentTimeMillis = System.currentTimeMillis();
				TimeHolder created = new TimeHolder(currentTimeMillis);
				composer.updateRememberedValue(created);
				remembered = created;
			}
			TimeHolder now = (TimeHolder) remembered;
			Object rememberedTicker = composer.rememberedValue();
			if(rememberedTicker == empty) {
				rememberedTicker = new TickLambda(now, null, (byte) 7);
				composer.updateRememberedValue(rememberedTicker);
			}
			ComposeHelpers.launchedEffect((Function2) rememberedTicker, composer, Unit.INSTANCE);
			boolean hasHeartbeat;
			// A heartbeat time of zero or less means no heartbeat was ever recorded.
			if(((Number) lastHeartbeat.getValue()).longValue() > 0L) {
				hasHeartbeat = true;
			} else {
				hasHeartbeat = false;
			}
			// The service counts as alive when its last heartbeat is under 30 seconds old.
			int recentHeartbeat = hasHeartbeat && now.currentMillis() - ((Number) lastHeartbeat.getValue()).longValue() < 30000L ? 1 : 0;
			Object rememberedTimeout = composer.rememberedValue();
			if(rememberedTimeout == empty) {
				rememberedTimeout = StateFlows.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(rememberedTimeout);
			}
			MutableValue checkTimedOut = (MutableValue) rememberedTimeout;
			// The check effect restarts when the service is switched on or off or when a first
			// heartbeat appears; it receives checkTimedOut, the state read below as timedOut.
			boolean checkKeysChanged = composer.changedBool(serviceEnabled) | composer.changedBool(hasHeartbeat);
			Object rememberedCheck = composer.rememberedValue();
			if(checkKeysChanged || rememberedCheck == empty) {
				rememberedCheck = new CheckLambda(serviceEnabled, hasHeartbeat, checkTimedOut, null);
				composer.updateRememberedValue(rememberedCheck);
			}
			ComposeHelpers.launchedEffectWithKeys(serviceEnabled, hasHeartbeat, (Function2) rememberedCheck, composer);
			boolean timedOut = (Boolean) checkTimedOut.getValue();
			ServiceStatus checking = ServiceStatus.CHECKING;
			ServiceStatus alive = ServiceStatus.ALIVE;
			ServiceStatus serviceStatus;
			// Status, tested in order: DISABLED when the service is off, ALIVE with a recent
			// heartbeat, CHECKING when no heartbeat was ever seen and the check has not timed out,
			// DEAD otherwise. E.g. an enabled service whose last heartbeat is 45 s old is DEAD
			// even before any timeout.
			if(!serviceEnabled) {
				serviceStatus = ServiceStatus.DISABLED;
			} else if(recentHeartbeat != 0) {
				serviceStatus = alive;
			} else if(!hasHeartbeat && !timedOut) {
				serviceStatus = checking;
			} else {
				serviceStatus = ServiceStatus.DEAD;
			}
			// Keyed on the ordinal, so the status effect restarts only when the status value
			// changes.
			boolean statusChanged = composer.changedInt(serviceStatus.ordinal());
			Object rememberedStatus = composer.rememberedValue();
			if(statusChanged || rememberedStatus == empty) {
				rememberedStatus = new StatusBlock(serviceStatus, null, (byte) 2);
				composer.updateRememberedValue(rememberedStatus);
			}
			ComposeHelpers.launchedEffect((Function2) rememberedStatus, composer, serviceStatus);
			ByteValue locationContract = new ByteValue((byte) 14);
			// tabIndex serves only as a key for rebuilding the location result callback; the
			// callback itself does not receive it.
			int tabChanged = (dirty & 0x70) == 32 ? 1 : 0;
			Object rememberedLocationResult = composer.rememberedValue();
			if(tabChanged != 0 || rememberedLocationResult == empty) {
				rememberedLocationResult = new LambdaHolder((byte) 8);
				composer.updateRememberedValue(rememberedLocationResult);
			}
			LauncherHandle locationLauncher = Sizes.rememberLauncher(locationContract, (UnitBlock) rememberedLocationResult, composer, 0);
			ByteValue notificationContract = new ByteValue((byte) 14);
			Object rememberedNotificationResult = composer.rememberedValue();
			if(rememberedNotificationResult == empty) {
				rememberedNotificationResult = new LambdaHolder((byte) 9);
				composer.updateRememberedValue(rememberedNotificationResult);
			}
			LauncherHandle notificationLauncher = Sizes.rememberLauncher(notificationContract, (UnitBlock) rememberedNotificationResult, composer, 48);
			boolean loggedIn = (Boolean) sessionActive.getValue();
			int serviceAlive = serviceStatus == alive ? 1 : 0;
			// These six conditions decide allGranted; the eco-mode item is not among them, so it
			// never keeps the button disabled.
			boolean canDrawOverlays = Settings.canDrawOverlays(activity);
			boolean ignoringBatteryOptimizations = activity.getSystemService(PowerManager.class)
					.isIgnoringBatteryOptimizations(activity.getPackageName());
			int locationReady = hasLocationPermission(activity) && isLocationEnabled(activity) ? 1 : 0;
			boolean notificationsEnabled = new NotificationChecker(activity).manager.areNotificationsEnabled();
			boolean allGranted;
			if(loggedIn && serviceAlive != 0 && canDrawOverlays && ignoringBatteryOptimizations && locationReady != 0
					&& notificationsEnabled) {
				allGranted = true;
			} else {
				allGranted = false;
			}
			MutableValue grantedState = FlowStates.collectAsState(AppPreferences.allPermissionsGranted, composer);
			Boolean storedGranted = (Boolean) grantedState.getValue();
			// (dirty & 0x380) == 256 is true when onContinue's slot reports a change, which also
			// rebuilds the sync block.
			boolean grantedChanged = composer.changedValue(grantedState) | composer.changedBool(allGranted) | (dirty & 0x380) == 256;
			Object rememberedSync = composer.rememberedValue();
			if(grantedChanged || rememberedSync == empty) {
				rememberedSync = new ScopeNodeLambda(null, onContinue, grantedState, allGranted);
				composer.updateRememberedValue(rememberedSync);
			}
			// Restarts when either the stored granted flag or the newly computed one changes; the
			// block holds onContinue, the stored state and the new value.
			ComposeHelpers.launchedEffectWithKeys(storedGranted, allGranted, (Function2) rememberedSync, composer);
			// Session text: a checking message until the session has been checked, then an active
			// or a sign-in message depending on sessionActive.
			String sessionDescription = !((Boolean) sessionChecked.getValue()).booleanValue()
					? "Проверяем сессию…"
					: ((Boolean) sessionActive.getValue()).booleanValue()
					? "Сессия активна. Куки живут вечно при ежедневной работе"
					: "Единственный вход: по телефону и СМС. Куки живут вечно при ежедневной работе";
			boolean sessionGranted = (Boolean) sessionActive.getValue();
			boolean sessionLoading = !(Boolean) sessionChecked.getValue();
			boolean activityChanged = composer.changed(activity);
			Object rememberedLogin = composer.rememberedValue();
			if(activityChanged || rememberedLogin == empty) {
				// Each item gets a PermissionSettingsOpener with its own tag, 0 through 4, rebuilt
				// only when the activity changes.
				rememberedLogin = new PermissionSettingsOpener(activity, (byte) 0);
				composer.updateRememberedValue(rememberedLogin);
			}
			Function0 openLogin = (Function0) rememberedLogin;
			PermissionState loginItem = new PermissionState("Вход в Яндекс", sessionDescription, sessionGranted,
					true, sessionLoading, openLogin);
			// Descriptions are picked by ordinal: 1 gets the checking text, 2 the service-off
			// text, 3 the enabled-but-not-working text and 0 the general purpose text, so
			// reordering the ServiceStatus constants changes this mapping.
			int ordinal = serviceStatus.ordinal();
			String serviceDescription;
			if(ordinal != 0) {
				if(ordinal != 1) {
					if(ordinal != 2) {
						if(ordinal != 3) {
							Errors.noWhenBranch();
							return;
						}
						serviceDescription = "Служба включена, но не работает. Выключите и снова включите её в настройках Android и вернитесь в приложение. Если не помогло — перезагрузите телефон";
					} else {
						serviceDescription = "Служба выключена. Включите её в настройках Android";
					}
				} else {
					serviceDescription = "Проверяем службу чтения…";
				}
			} else {
				serviceDescription = "Необходимо для чтения данных с экрана и обнаружения цен";
			}
			boolean serviceGranted = serviceStatus == alive;
			boolean serviceChecking = serviceStatus == checking;
			boolean activityChanged1 = composer.changed(activity);
			Object rememberedAccessibility = composer.rememberedValue();
			if(activityChanged1 || rememberedAccessibility == empty) {
				rememberedAccessibility = new PermissionSettingsOpener(activity, (byte) 1);
				composer.updateRememberedValue(rememberedAccessibility);
			}
			Function0 openAccessibility = (Function0) rememberedAccessibility;
			PermissionState serviceItem = new PermissionState("Специальные возможности",
					serviceDescription, serviceGranted, true, serviceChecking, openAccessibility);
			boolean overlayGranted = Settings.canDrawOverlays(activity);
			boolean activityChanged2 = composer.changed(activity);
			Object rememberedOverlay = composer.rememberedValue();
			if(activityChanged2 || rememberedOverlay == empty) {
				rememberedOverlay = new PermissionSettingsOpener(activity, (byte) 2);
				composer.updateRememberedValue(rememberedOverlay);
			}
			Function0 openOverlay = (Function0) rememberedOverlay;
			PermissionState overlayItem = new PermissionState("Поверх других приложений",
					"Необходимо для отображения виджета с ценами поверх любых приложений",
					overlayGranted, true, false, openOverlay);
			boolean batteryGranted = activity.getSystemService(PowerManager.class)
					.isIgnoringBatteryOptimizations(activity.getPackageName());
			boolean activityChanged3 = composer.changed(activity);
			Object rememberedBattery = composer.rememberedValue();
			if(activityChanged3 || rememberedBattery == empty) {
				rememberedBattery = new PermissionSettingsOpener(activity, (byte) 3);
				composer.updateRememberedValue(rememberedBattery);
			}
			Function0 openBattery = (Function0) rememberedBattery;
			PermissionState batteryItem = new PermissionState("Отключение оптимизации батареи",
					"Необходимо для фоновой работы без ограничений",
					batteryGranted, true, false, openBattery);
			boolean activityChanged4 = composer.changed(activity);
			Object rememberedVendor = composer.rememberedValue();
			if(activityChanged4 || rememberedVendor == empty) {
				rememberedVendor = new PermissionSettingsOpener(activity, (byte) 4);
				composer.updateRememberedValue(rememberedVendor);
			}
			Function0 openVendor = (Function0) rememberedVendor;
			PermissionState vendorItem = new PermissionState("Отключение эко-режимов от производителя",
					"Нужно на некоторых телефонах (Xiaomi/Huawei/Oppo/Vivo/Samsung), чтобы мониторинг не \"засыпал\" при фоновой работе, необходимо отключить эко-режимы от производителя",
					false, false, false, openVendor);
			// When the permission is granted but location is switched off, the description asks to
			// turn location on; in every other case, including a missing permission, the general
			// text is shown.
			String locationDescription = hasLocationPermission(activity) && !isLocationEnabled(activity)
					? "Разрешение выдано, но геолокация выключена в шторке — включите её"
					: "Необходимо для геокодирования адресов и расчёта маршрута";
			boolean locationGranted = hasLocationPermission(activity) && isLocationEnabled(activity);
			boolean locationChanged = composer.changed(activity) | composer.changed(locationLauncher);
			Object rememberedLocation = composer.rememberedValue();
			if(locationChanged || rememberedLocation == empty) {
				rememberedLocation = new LocationLambda(activity, locationLauncher);
				composer.updateRememberedValue(rememberedLocation);
			}
			Function0 requestLocation = (Function0) rememberedLocation;
			PermissionState locationItem = new PermissionState("Геолокация", locationDescription, locationGranted, true, false, requestLocation);
			boolean notificationsGranted = new NotificationChecker(activity).manager.areNotificationsEnabled();
			boolean notificationChanged = composer.changed(notificationLauncher) | composer.changed(activity);
			Object rememberedNotifications = composer.rememberedValue();
			if(notificationChanged || rememberedNotifications == empty) {
				rememberedNotifications = new LocationLambda(notificationLauncher, activity);
				composer.updateRememberedValue(rememberedNotifications);
			}
			Function0 requestNotifications = (Function0) rememberedNotifications;
			// The order of this list is the order of the rows on screen.
			List permissions = Extensions.listOf(new PermissionState[]{loginItem, serviceItem, overlayItem, batteryItem, vendorItem, locationItem,
					new PermissionState("Уведомления",
					"Нужно для работы мониторинга в фоне (постоянное уведомление)",
					notificationsGranted, true, false, requestNotifications)});
			FillElement fillSize = SizeModifiers.FILL_MAX_SIZE;
			ColumnPolicy screenPolicy = Columns.measurePolicy(top, start, composer, 0);
			int keyHash = Long.hashCode(composer.compositeKeyHash);
			Scope localMap = composer.localScope();
			ModifierChain materialized = ComposeModifiers.materialize(composer, fillSize);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
			if(inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updater.set(setMeasurePolicy, composer, screenPolicy);
			Updater.set(setLocalMap, composer, localMap);
			InlineHelpers.updateKeyHash(keyHash, composer, setKeyHash, composer);
			Updater.set(setModifier, composer, materialized);
			TopBars.topBar("Разрешения", null, false, null, composer, 6, 14);
			LayoutPolicy contentPolicy = Boxes.measurePolicy(NodeKeys.topStart, false);
			int contentKeyHash = Long.hashCode(composer.compositeKeyHash);
			Scope contentLocalMap = composer.localScope();
			ModifierChain contentMaterialized = ComposeModifiers.materialize(composer, fillSize);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updater.set(setMeasurePolicy, composer, contentPolicy);
			Updater.set(setLocalMap, composer, contentLocalMap);
			InlineHelpers.updateKeyHash(contentKeyHash, composer, setKeyHash, composer);
			Updater.set(setModifier, composer, contentMaterialized);
			// The 112-unit padding after the list keeps the last card from ending under the
			// footer, which is aligned to the bottom of the same box.
			ModifierChain listModifier = Sizes.padding(Sizes.horizontalPadding(Modifiers.verticalScroll(fillSize, Modifiers.rememberScrollState(composer)), 16.0F, 2), 0.0F, 0.0F, 0.0F, 112.0F, 7);
			ColumnPolicy listPolicy = Columns.measurePolicy(top, NodeKeys.centerHorizontally, composer, 48);
			int listKeyHash = Long.hashCode(composer.compositeKeyHash);
			Scope listLocalMap = composer.localScope();
			ModifierChain listMaterialized = ComposeModifiers.materialize(composer, listModifier);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updater.set(setMeasurePolicy, composer, listPolicy);
			Updater.set(setLocalMap, composer, listLocalMap);
			InlineHelpers.updateKeyHash(listKeyHash, composer, setKeyHash, composer);
			Updater.set(setModifier, composer, listMaterialized);
			ModifierCompanion base = ModifierCompanion.INSTANCE;
			Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));
			ModifierChain iconBackground = Modifiers.background(SizeModifiers.size(base, 84.0F), ColorTokens.iconBackground, Circles.SHAPE);
			LayoutPolicy iconPolicy = Boxes.measurePolicy(NodeKeys.center, false);
			int iconKeyHash = Long.hashCode(composer.compositeKeyHash);
			Scope iconLocalMap = composer.localScope();
			ModifierChain iconMaterialized = ComposeModifiers.materialize(composer, iconBackground);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updater.set(setMeasurePolicy, composer, iconPolicy);
			Updater.set(setLocalMap, composer, iconLocalMap);
			InlineHelpers.updateKeyHash(iconKeyHash, composer, setKeyHash, composer);
			Updater.set(setModifier, composer, iconMaterialized);
			ImagePainter headerIcon = PainterResources.painterResource(2130968623, composer);
			ModifierChain iconSize = SizeModifiers.size(base, 40.0F);
			long accent = ColorTokens.accent;
			Modifiers.icon(headerIcon, iconSize, null, null, 0.0F, new TintFilter(accent, 5), composer, 440, 56);
			composer.endNode(true);
			Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));
			long secondary = ColorTokens.textSecondary;
			long introSize = FlowStates.textSize(15);
			Texts.text("Приложению необходимы следующие разрешения для корректной работы",
					Sizes.horizontalPadding(base, 8.0F, 2), secondary, introSize, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24630, 0,
					261096);
			Spacers.spacer(composer, SizeModifiers.height(base, 24.0F));
			composer.startReplaceableGroup(-692506640);
			// PermissionItem is called with flags 0, so every item compares its state through the
			// composer.
			for(PermissionState permission : (List<PermissionState>) permissions) {
				PermissionItem(permission, composer, 0);
			}
			composer.endNode(false);
			composer.endNode(true);
			ModifierChain aligned = DialogsAndAlign.align(NodeKeys.bottomCenter);
			FillElement fillWidth = SizeModifiers.FILL_MAX_WIDTH;
			ModifierChain bottomModifier = aligned.then(fillWidth);
			ColorValue[] gradientColors = new ColorValue[2];
			long screenBackground = ColorTokens.screenBackground;
			// The footer's gradient runs from the screen background at zero alpha to the full
			// background, fading the list out behind the button.
			long transparentBackground = ColorValue.copyWithAlpha(screenBackground, 0.0F);
			gradientColors[0] = new ColorValue(transparentBackground);
			gradientColors[1] = new ColorValue(screenBackground);
			ModifierChain footerModifier = Sizes.padding(ScreenParts.navigationBarsPadding(Sizes.horizontalPadding(Modifiers.backgroundBrush(bottomModifier, ByteValue.gradient(Extensions.listOf(gradientColors), 0.0F, 0.0F, 14), null, 6), 16.0F, 2)), 0.0F, 48.0F,
					0.0F, 16.0F, 5);
			ColumnPolicy footerPolicy = Columns.measurePolicy(top, start, composer, 0);
			int footerKeyHash = Long.hashCode(composer.compositeKeyHash);
			Scope footerLocalMap = composer.localScope();
			ModifierChain footerMaterialized = ComposeModifiers.materialize(composer, footerModifier);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updater.set(setMeasurePolicy, composer, footerPolicy);
			Updater.set(setLocalMap, composer, footerLocalMap);
			InlineHelpers.updateKeyHash(footerKeyHash, composer, setKeyHash, composer);
			Updater.set(setModifier, composer, footerMaterialized);
			ModifierChain buttonModifier = SizeModifiers.height(fillWidth, 56.0F);
			RoundedShape buttonShape = RoundedShapes.large;
			long buttonColor = ColorTokens.buttonColor;
			// dirty >> 6 & 0xe moves onContinue's slot to bits 1-3, and 0x30 and 0x30000000 mark
			// modifier and content static. defaultFlags 480 (0x20 | 0x40 | 0x80 | 0x100) requests
			// defaults for options, position 6, padding and position 8, so the null arguments get
			// replaced.
			StyledSection(onContinue, buttonModifier, allGranted, buttonShape, ButtonStyles.colors(buttonColor, ComposableSingletons.colorOf(4280556293L), ColorTokens.onButton, ColorValue.copyWithAlpha(buttonColor, 0.45F), composer, 0), null, null, ScreenParts.continueButtonContent, composer,
					dirty >> 6 & 0xe | 0x30000030, 480);
			composer.endNode(true);
			composer.endNode(true);
			composer.endNode(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new ScreenUpdate(activity, tabIndex, onContinue, changedFlags);
		}
	}

	/**
	 * Wraps content in a full-width, medium-rounded card surface; with an onClick the surface is
	 * clickable, without one it is a plain surface, each under its own group key.
	 */
	public static void ActionChip(Function0 onClick, ComposerCallback content, ComposerScope composer, int changedFlags) {
		composer.startRestartGroup(-1889409931);
		int dirty;
		if((changedFlags & 6) == 0) {
			dirty = changedFlags | (composer.changed(onClick) ? 4 : 2);
		} else {
			dirty = changedFlags;
		}
		if((changedFlags & 0x30) == 0) {
			dirty |= composer.changed(content) ? 32 : 16;
		}
		if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			if(onClick != null) {
				composer.startReplaceableGroup(-1864681309);
				RoundedShape shape = RoundedShapes.medium;
				long background = ColorTokens.cardBackground;
				// dirty & 0xe | 0x30 forwards onClick's slot and marks the modifier slot static;
				// defaultFlags 996 has bit 2 set, the position of the false enabled argument,
				// asking the callee for its default there.
				Surfaces.clickableSurface(onClick, SizeModifiers.FILL_MAX_WIDTH, false, shape, background, 0L, 0.0F, null, null,
						ComposableLambdas.composableLambda(-834013617, new ChipLambda(content, (byte) 3), composer), composer,
						dirty & 0xe | 0x30, 996);
				composer.endNode(false);
			} else {
				composer.startReplaceableGroup(-1864286927);
				RoundedShape shape = RoundedShapes.medium;
				long background = ColorTokens.cardBackground;
				Surfaces.surface(SizeModifiers.FILL_MAX_WIDTH, shape, background, 0L,
						ComposableLambdas.composableLambda(1493320214, new ChipLambda(content, (byte) 4), composer), composer, 12582918, 120);
				composer.endNode(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new ScreenUpdate((byte) 4, changedFlags, onClick, content);
		}
	}

	/**
	 * Lays out a scrolling column of ActionChip rows for account, sign-in, unbinding,
	 * subscription, feedback and contact, plus a footer text, and overlays up to three dialogs
	 * driven by remembered states: feedbackVisible for the feedback sheet, dialogVisible for the
	 * confirmation dialog and resultMessage for the message dialog.
	 */
	public static void SupportSection(Function0 onAccountClick, Function0 onSubscriptionClick, ComposerScope composer, int changedFlags) {
		composer.startRestartGroup(-1976198588);
		int dirty = changedFlags | (composer.changed(onAccountClick) ? 4 : 2) | (composer.changed(onSubscriptionClick) ? 32 : 16);
		if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			FlowStates.collectAsState(AppPreferences.accountInfo, composer);
			MutableValue sessionActive = FlowStates.collectAsState(AppPreferences.sessionActive, composer);
			MutableValue sessionChecked = FlowStates.collectAsState(AppPreferences.sessionChecked, composer);
			ObservableValue subscriptionData = FlowStates.collectAsState(AppPreferences.subscriptionData, composer);
			ObservableValue subscriptionSignature = FlowStates.collectAsState(AppPreferences.subscriptionSignature, composer);
			FlowStates.collectAsState(AppPreferences.settingsInfo, composer);
			Context context = (Context) composer.consume(CompositionLocals.localContext);
			// Four remembered states are created once, in a fixed order: dialogVisible,
			// actionPending, resultMessage (null at first) and feedbackVisible; the lambdas below
			// capture these same objects across passes.
			Object remembered = composer.rememberedValue();
			Marker empty = EmptyMarker.VALUE;
			if(remembered == empty) {
				remembered = StateFlows.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(remembered);
			}
			MutableValue dialogVisible = (MutableValue) remembered;
			Object rememberedPending = composer.rememberedValue();
			if(rememberedPending == empty) {
				rememberedPending = StateFlows.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(rememberedPending);
			}
			MutableValue actionPending = (MutableValue) rememberedPending;
			Object rememberedMessage = composer.rememberedValue();
			if(rememberedMessage == empty) {
				rememberedMessage = StateFlows.mutableStateOf(null);
				composer.updateRememberedValue(rememberedMessage);
			}
			MutableValue resultMessage = (MutableValue) rememberedMessage;
			Object rememberedFeedback = composer.rememberedValue();
			if(rememberedFeedback == empty) {
				rememberedFeedback = StateFlows.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(rememberedFeedback);
			}
			MutableValue feedbackVisible = (MutableValue) rememberedFeedback;
			FillElement fillSize = SizeModifiers.FILL_MAX_SIZE;
			LayoutPolicy boxPolicy = Boxes.measurePolicy(NodeKeys.topStart, false);
			int keyHash = Long.hashCode(composer.compositeKeyHash);
			Scope localMap = composer.localScope();
			ModifierChain materialized = ComposeModifiers.materialize(composer, fillSize);
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
			if(inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			SetterKey setMeasurePolicy = NodeKeys.setMeasurePolicy;
			Updater.set(setMeasurePolicy, composer, boxPolicy);
			ComposeSwitchLambda setLocalMap = NodeKeys.setLocalMap;
			Updater.set(setLocalMap, composer, localMap);
			Integer boxedHash = keyHash;
			SetterKey setKeyHash = NodeKeys.setKeyHash;
			Updater.set(setKeyHash, composer, boxedHash);
			Updater.applyHash(composer);
			ComposeSwitchLambda setModifier = NodeKeys.setModifier;
			Updater.set(setModifier, composer, materialized);
			ModifierChain columnModifier = Sizes.absolutePadding(Modifiers.verticalScroll(fillSize, Modifiers.rememberScrollState(composer)), 16.0F, 12.0F, 16.0F, 24.0F);
			ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(12.0F, true, new ClickLambda((byte) 6)), NodeKeys.start, composer, 6);
			int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
			Scope columnLocalMap = composer.localScope();
			ModifierChain columnMaterialized = ComposeModifiers.materialize(composer, columnModifier);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updater.set(setMeasurePolicy, composer, columnPolicy);
			Updater.set(setLocalMap, composer, columnLocalMap);
			InlineHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
			Updater.set(setModifier, composer, columnMaterialized);
			composer.startReplaceableGroup(-744334558);
			composer.endNode(false);
			// dirty & 0xe forwards onAccountClick's slot; 0x30 marks the shared content static.
			ActionChip(onAccountClick, ComposableSingletons.headerChipContent, composer, dirty & 0xe | 0x30);
			boolean contextChanged = composer.changed(context);
			Object rememberedOpen = composer.rememberedValue();
			if(contextChanged || rememberedOpen == empty) {
				rememberedOpen = new ContextLambda(context, (byte) 2);
				composer.updateRememberedValue(rememberedOpen);
			}
			// The sign-in chip's content reads sessionChecked and sessionActive, so its text
			// follows the session flows.
			ActionChip((Function0) rememberedOpen, ComposableLambdas.composableLambda(-1766697152, new LoginChipContent(sessionChecked, sessionActive, (byte) 1), composer), composer, 48);
			Object rememberedDialog = composer.rememberedValue();
			MutableValue dialogVisibleRef;
			// The opener receives actionPending and dialogVisible; it is created once because both
			// are remembered objects that do not change.
			if(rememberedDialog == empty) {
				rememberedDialog = new UnbindDialogSwitch(actionPending, dialogVisibleRef = dialogVisible, (byte) 0);
				composer.updateRememberedValue(rememberedDialog);
			} else {
				dialogVisibleRef = dialogVisible;
			}
			ActionChip((Function0) rememberedDialog, ComposableSingletons.dialogChipContent, composer, 54);
			long secondary = ColorTokens.textSecondary;
			Texts.text("Подписка", null, secondary, FlowStates.textSize(14), null, 0L, null, null, 0L, 0,
					false, 0, 0, null, composer, 24582, 0, 262122);
			// The subscription status is recomputed from stored data, signature and the current
			// time on each pass; the content lambda receives the result, which may be null.
			StatusResult status = SessionStore.evaluate((String) subscriptionData.getValue(), (String) subscriptionSignature.getValue(), System.currentTimeMillis());
			// dirty >> 3 & 0xe moves onSubscriptionClick's slot from bits 4-6 to bits 1-3.
			ActionChip(onSubscriptionClick, ComposableLambdas.composableLambda(742866882, new SubscriptionScreenLambda(status, (byte) 1), composer), composer, dirty >> 3 & 0xe | 0x30);
			Texts.text("Обратная связь", null, secondary,
					FlowStates.textSize(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
			Object rememberedShowFeedback = composer.rememberedValue();
			if(rememberedShowFeedback == empty) {
				rememberedShowFeedback = new ToggleLambda(feedbackVisible, (byte) 3);
				composer.updateRememberedValue(rememberedShowFeedback);
			}
			ActionChip((Function0) rememberedShowFeedback, ComposableSingletons.feedbackChipContent, composer, 54);
			boolean contextChanged2 = composer.changed(context);
			Object rememberedContact = composer.rememberedValue();
			if(contextChanged2 || rememberedContact == empty) {
				rememberedContact = new ContextLambda(context, (byte) 0);
				composer.updateRememberedValue(rememberedContact);
			}
			ActionChip((Function0) rememberedContact, ComposableSingletons.contextChipContent, composer, 48);
			composer.startReplaceableGroup(-744334558);
			composer.endNode(false);
			long versionSize = FlowStates.textSize(13);
			Texts.text("Версия 1.5.0", Sizes.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondary, versionSize, null,
					0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
			composer.endNode(true);
			// The overlays are emitted after the scrolling column has closed, inside the outer
			// box, so they are not part of the scrolled content.
			if((Boolean) feedbackVisible.getValue()) {
				composer.startReplaceableGroup(-454245808);
				Object rememberedClose = composer.rememberedValue();
				if(rememberedClose == empty) {
					rememberedClose = new ToggleLambda(feedbackVisible, (byte) 4);
					composer.updateRememberedValue(rememberedClose);
				}
				StateFlows.feedbackSheet((Function0) rememberedClose, composer, 6);
			} else {
				composer.startReplaceableGroup(-482290888);
			}
			composer.endNode(false);
			composer.endNode(true);
			MutableValue messageRef;
			// The confirmation content receives the context, the visibility and pending states and
			// resultMessage; its dismiss handler gets the pending and visibility states.
			if((Boolean) dialogVisibleRef.getValue()) {
				composer.startReplaceableGroup(-1801723140);
				Object rememberedDismiss = composer.rememberedValue();
				MutableValue pendingRef;
				MutableValue visibleRef;
				if(rememberedDismiss == empty) {
					rememberedDismiss = new UnbindDialogSwitch(pendingRef = actionPending, visibleRef = dialogVisibleRef, (byte) 1);
					composer.updateRememberedValue(rememberedDismiss);
				} else {
					pendingRef = actionPending;
					visibleRef = dialogVisibleRef;
				}
				DialogsAndAlign.alertDialog((Function0) rememberedDismiss,
						ComposableLambdas.composableLambda(-337832169, new CapturedLambda(context, visibleRef, pendingRef, messageRef = resultMessage), composer), null,
						ComposableLambdas.composableLambda(-1430467371, new StateLambda(visibleRef, (byte) 2), composer),
						ComposableSingletons.dialogIcon, ComposableSingletons.dialogTitle, null, 0L, 0L, 0L, 0L, null, composer,
						1772598, 16276);
			} else {
				messageRef = resultMessage;
				composer.startReplaceableGroup(-1829944610);
			}
			composer.endNode(false);
			// A non-null message shows a second dialog, whose dismiss handler is a ToggleLambda
			// over resultMessage.
			String message = (String) messageRef.getValue();
			if(message == null) {
				composer.startReplaceableGroup(-1799632160);
			} else {
				composer.startReplaceableGroup(-1799632159);
				Object rememberedClear = composer.rememberedValue();
				if(rememberedClear == empty) {
					rememberedClear = new ToggleLambda(messageRef, (byte) 7);
					composer.updateRememberedValue(rememberedClear);
				}
				DialogsAndAlign.alertDialog((Function0) rememberedClear,
						ComposableLambdas.composableLambda(64003342, new StateLambda(messageRef, (byte) 4), composer), null, null, ComposableSingletons.messageIcon,
						ComposableLambdas.composableLambda(1310395347, new SupportLambda(message, (byte) 0), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
			}
			composer.endNode(false);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new SwitchRowUpdate(onAccountClick, onSubscriptionClick, changedFlags, (byte) 1);
		}
	}

	/**
	 * Fills in defaults and forwards to StyledSection with options null, so this variant has no
	 * elevation animation.
	 */
	public static void ServiceSection(Function0 onClick, ModifierChain modifier, boolean isEnabled, ShapeSpec shape, ColorSet colors, PaddingValues contentPadding, ComposerCallback content, ComposerScope composer, int changedFlags) {
		composer.startRestartGroup(-1061374109);
		// 0x6db25b0 fills the slots of every parameter except onClick with fixed values, so only
		// onClick is compared with the composer.
		int dirty = ((changedFlags & 6) == 0 ? changedFlags | (composer.changed(onClick) ? 4 : 2) : changedFlags) | 0x6db25b0;
		ShapeSpec currentShape;
		PaddingValues currentPadding;
		ModifierChain currentModifier;
		ColorSet currentColors;
		if(composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
			composer.startDefaults();
			int flags;
			// A forced pass while not skipping keeps the caller's values; otherwise shape, colors,
			// modifier, padding and isEnabled are replaced by defaults.
			if((changedFlags & 1) != 0 && !composer.isSkipping()) {
				composer.skipToGroupEnd();
				currentShape = shape;
				currentColors = colors;
				currentPadding = contentPadding;
				flags = dirty & ~0xfc00;
				currentModifier = modifier;
			} else {
				currentShape = Shapes.shapeFor(6, composer);
				SchemeColors scheme = ((ThemeValue) composer.consume(ThemeLocals.localTheme)).colorScheme;
				// The default ColorSet is cached on the color scheme object: the first call builds
				// it (transparent containers, content from token 25, disabled content from token
				// 18 at 0.38 alpha) and later calls with the same scheme object reuse it.
				currentColors = scheme.cachedColorSet;
				if(currentColors == null) {
					currentColors = new ColorSet(ColorValue.TRANSPARENT, SchemeHelpers.fromToken(scheme, 25), ColorValue.TRANSPARENT, ColorValue.copyWithAlpha(SchemeHelpers.fromToken(scheme, 18), 0.38F));
					scheme.cachedColorSet = currentColors;
				}
				// ~0xfc00 clears bits 10-15, the slots of shape and colors, whose values may have
				// come from defaults.
				flags = dirty & ~0xfc00;
				currentModifier = ModifierCompanion.INSTANCE;
				currentPadding = ButtonStyles.textContentPadding;
				isEnabled = true;
			}
			composer.endDefaults();
			// & 0x7ffffffe clears the force bit 0 and the top bit before passing the word on;
			// defaultFlags 0 means every argument is used as given.
			StyledSection(onClick, currentModifier, isEnabled, currentShape, currentColors, null, currentPadding, content, composer, flags & 0x7ffffffe, 0);
		} else {
			composer.skipToGroupEnd();
			currentModifier = modifier;
			currentShape = shape;
			currentColors = colors;
			currentPadding = contentPadding;
		}
		RecomposeScope scope = composer.endRestartGroup();
		if(scope != null) {
			scope.updateScope = new ComposableUpdate(onClick, currentModifier, isEnabled, currentShape, currentColors, currentPadding, content, changedFlags);
		}
	}

	/**
	 * True when the secure setting listing enabled accessibility services contains this app's
	 * package name anywhere in its text; a missing setting gives false.
	 */
	public static boolean isAccessibilityServiceEnabled(Context context) {
		String enabledServices = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
		if(enabledServices != null) {
			String packageName = context.getPackageName();
			if(StringSearch.contains(enabledServices, packageName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Reports an illegal state when the scroll axis has no upper bound, which the constraints
	 * express as Integer.MAX_VALUE; bounded constraints return without effect.
	 */
	public static void checkScrollConstraints(long constraints, ScrollAxis direction) {
		if(direction == ScrollAxis.Vertical) {
			if(ConstraintValues.maxHeight(constraints) == Integer.MAX_VALUE) {
				ErrorLogger.illegalState("Vertically scrollable component was measured with an infinity maximum height " + "constraints, which is disallowed. One of the common reasons is " + "nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). " + "If you want to add a header before the list of items please add a " + "header as a separate item() before the main items() inside the " + "LazyColumn scope. There could be other reasons for this to happen: " + "your ComposeView was added into a LinearLayout with some weight, you " + "applied Modifier.wrapContentSize(unbounded = true) or wrote a custom " + "layout. Please try to remove the source of infinite constraints in " + "the hierarchy above the scrolling container.");
				return;
			}
		} else if(ConstraintValues.maxWidth(constraints) == Integer.MAX_VALUE) {
			ErrorLogger.illegalState("Horizontally scrollable component was measured with an infinity maximum width " + "constraints, which is disallowed. One of the common reasons is nesting " + "layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want " + "to add a header before the list of items please add a header as a " + "separate item() before the main items() inside the LazyRow scope. " + "There could be other reasons for this to happen: your ComposeView was " + "added into a LinearLayout with some weight, you applied " + "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " + "Please try to remove the source of infinite constraints in the " + "hierarchy above the scrolling container.");
			return;
		}
	}

	/**
	 * toIndex is exclusive, so an index equal to size passes: with size 5, index 5 is accepted and
	 * 6 fails with a message built from both values.
	 */
	public static void checkToIndex(int index, int size) {
		if(index <= size) {
			return;
		}
		ClickLambda.throwIndexOutOfBounds(InlineHelpers.concatRange(index, size, "toIndex (", ") is greater than size (", ")."));
	}

	/**
	 * Finds the emoji-font content provider, builds a FontQuery from its authority, package and
	 * signing certificates, and wraps it in an EmojiConfig; returns null when no system provider
	 * is found or its package cannot be read.
	 */
	public static EmojiConfig findEmojiProvider(Context context) {
		PackageManager packageManager = context.getPackageManager();
		ComposeModifiers.requireNonNull(packageManager, "Package manager required to locate emoji font provider");
		Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
		// Flags 0 lists every provider that resolves the LOAD_EMOJI_FONT action.
		Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
		ProviderInfo info;
		// Picks the first provider that belongs to a system app.
		while(true) {
			if(!iterator.hasNext()) {
				info = null;
				break;
			}
			info = iterator.next().providerInfo;
			if(info == null) {
				continue;
			}
			ApplicationInfo applicationInfo = info.applicationInfo;
			// Providers outside system apps are skipped, and the first system one wins.
			if(applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
				break;
			}
		}
		FontQuery query;
		// info is non-null only when the loop broke on a system provider; running out of entries
		// sets it to null.
		if(info != null) {
			try {
				String authority = info.authority;
				String packageName = info.packageName;
				// All signatures go into a single certificate set.
				Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
				ArrayList list = new ArrayList<>();
				int length = signatures.length;
				for(int i = 0; i < length; i++) {
					list.add(signatures[i].toByteArray());
				}
				List certificates = Collections.singletonList(list);
				query = new FontQuery(authority, packageName, "emojicompat-emoji-font", certificates, null, null);
			} catch(PackageManager.NameNotFoundException e) {
				Log.wtf("emoji2.text.DefaultEmojiConfig", e);
				query = null;
			}
		} else {
			query = null;
		}
		return query != null ? new EmojiConfig(new FontLoader(context, query)) : null;
	}

	/**
	 * Parses the IPv6 literal in input[pos, limit) into 16 bytes and returns an InetAddress, or
	 * null on any syntax error. b counts the bytes written, compress records where "::" occurred,
	 * and groupOffset marks where the current group's digits begin.
	 */
	public static InetAddress parseIpv6(int pos, String input, int limit) {
		try {
			byte[] address = new byte[16];
			int b = 0;
			int compress = -1;
			int groupOffset = -1;
			while(pos < limit) {
				// A seventeenth byte would be needed, so input with more than eight groups is
				// rejected.
				if(b == 16) {
					return null;
				}
				int afterColons = pos + 2;
				// On "::", b advances past one zero group and compress remembers the position
				// after it; a second "::" is rejected. E.g. for "::1" both compress and b become 2
				// before group 1 is read.
				if(afterColons <= limit && Prefixes.regionMatches(input, "::", pos, false)) {
					if(compress != -1) {
						return null;
					}
					b += 2;
					compress = b;
					// A trailing "::" ends parsing; the zero fill after the loop covers the rest.
					if(afterColons == limit) {
						break;
					}
					groupOffset = afterColons;
				} else {
					// After the first group a separator is required: ':' is consumed, '.' switches
					// to the IPv4 tail, and anything else fails.
					if(b != 0) {
						if(!Prefixes.regionMatches(input, ":", pos, false)) {
							if(Prefixes.regionMatches(input, ".", pos, false)) {
								// Embedded IPv4 address in the last 32 bits.
								int addressOffset;
								// The IPv4 tail overwrites the bytes of the hex group just parsed:
								// parsing restarts at that group's offset, at byte b - 2, and
								// reads the digits as decimal octets.
								int addressStart = addressOffset = b - 2;
								int digitEnd;
								for(; groupOffset < limit; groupOffset = digitEnd) {
									if(addressOffset == 16) {
										return null;
									}
									if(addressOffset != addressStart) {
										if(input.charAt(groupOffset) != '.') {
											return null;
										}
										groupOffset++;
									}
									int octet = 0;
									for(digitEnd = groupOffset; digitEnd < limit; digitEnd++) {
										char c = input.charAt(digitEnd);
										if(ComposeHelpers.compareChars(c, 48) < 0 || ComposeHelpers.compareChars(c, 57) > 0) {
											break;
										}
										// A leading zero followed by more digits, as in "01", is
										// rejected.
										if(octet == 0 && groupOffset != digitEnd) {
											return null;
										}
										octet = octet * 10 + c - 48;
										// Any octet above 255 fails.
										if(octet > 255) {
											return null;
										}
									}
									if(digitEnd - groupOffset == 0) {
										return null;
									}
									address[addressOffset] = (byte) octet;
									addressOffset++;
								}
								if(addressOffset == b + 2) {
									b += 2;
									break;
								}
							}
							return null;
						}
						pos++;
					}
					groupOffset = pos;
				}
				// Hex digits are read up to the first non-hex character; a group must have one to
				// four digits.
				int value = 0;
				for(pos = groupOffset; pos < limit; pos++) {
					int hexDigit = HexUtil.parseHexDigit(input.charAt(pos));
					if(hexDigit == -1) {
						break;
					}
					value = (value << 4) + hexDigit;
				}
				int groupLength = pos - groupOffset;
				if(groupLength == 0 || groupLength > 4) {
					return null;
				}
				int lowIndex = b + 1;
				// Each group is stored big-endian, high byte first.
				address[b] = (byte) (0xff & value >>> 8);
				b += 2;
				address[lowIndex] = (byte) (value & 0xff);
			}
			// Fewer than 16 bytes is valid only with "::": the bytes written after compress move
			// to the end and the gap is zero-filled. For "::1", b is 4, the tail is 2, bytes 2-3
			// move to 14-15, and bytes 2-13 become zero.
			if(b != 16) {
				if(compress == -1) {
					return null;
				}
				int tail = b - compress;
				System.arraycopy(address, compress, address, 16 - tail, tail);
				Arrays.fill(address, compress, 16 - b + compress, (byte) 0);
			}
			return InetAddress.getByAddress(address);
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Maps each feature to the nearest remaining candidate, keeping the candidates in cyclic order.
	public static ArrayList findShortestPath(IndexedList points, IndexedList candidates) {
		// Starts with the candidate nearest the first point, then for each later point searches
		// only indices after the previously chosen one, up to a limit that leaves one candidate
		// for every remaining point before wrapping back to the first choice; indices are taken
		// modulo the candidate count, and the result holds one candidate per point.
		IntIter cgIterator = Extensions.indices(candidates).iterator();
		if(cgIterator.hasNext) {
			int currentIndex = cgIterator.nextInt();
			if(cgIterator.hasNext) {
				float minDistance = distanceSquared(((ProgressFeature) points.get(0)).feature, ((ProgressFeature) candidates.get(currentIndex)).feature);
				do {
					int candidate = cgIterator.nextInt();
					float newDistance = distanceSquared(((ProgressFeature) points.get(0)).feature, ((ProgressFeature) candidates.get(candidate)).feature);
					if(Float.compare(minDistance, newDistance) > 0) {
						currentIndex = candidate;
						minDistance = newDistance;
					}
				} while(cgIterator.hasNext);
			}
			int listSize1 = points.count();
			int listSize2 = candidates.count();
			ArrayList list = Extensions.mutableListOf(new ProgressFeature[]{(ProgressFeature) candidates.get(currentIndex)});
			int lastIndex = currentIndex;
			for(int i = 1; i < listSize1; i++) {
				// Worked case with 3 points, 5 candidates and a first match at index 2: for i = 1
				// the limit 2 - 2 = 0 is not past lastIndex 2, so it becomes 5 and the search runs
				// from 3 up to 5 (3, 4, 0 modulo 5); for i = 2 the limit 1 becomes 6, keeping
				// index 2 out of reach.
				int end = currentIndex - (listSize1 - i);
				if(end <= lastIndex) {
					end += listSize2;
				}
				IntIter cgIterator2 = new IntRangeValue(++lastIndex, end, 1).iterator();
				// An empty range means there are too few candidates left for the points;
				// Errors.noSuchElement is called.
				if(!cgIterator2.hasNext) {
					Errors.noSuchElement();
					return null;
				}
				lastIndex = cgIterator2.nextInt();
				if(cgIterator2.hasNext) {
					float minDistance2 = distanceSquared(((ProgressFeature) points.get(i)).feature, ((ProgressFeature) candidates.get(lastIndex % listSize2)).feature);
					do {
						int candidate2 = cgIterator2.nextInt();
						float newDistance2 = distanceSquared(((ProgressFeature) points.get(i)).feature, ((ProgressFeature) candidates.get(candidate2 % listSize2)).feature);
						if(Float.compare(minDistance2, newDistance2) > 0) {
							lastIndex = candidate2;
							minDistance2 = newDistance2;
						}
					} while(cgIterator2.hasNext);
				}
				list.add(candidates.get(lastIndex % listSize2));
			}
			return list;
		}
		// An empty candidate list also ends in Errors.noSuchElement.
		Errors.noSuchElement();
		return null;
	}

	public static boolean equalsLong(long a, long b) {
		return a == b;
	}

	// Estimates the cube root from the float bits, then refines it with two Newton steps.
	public static float cubeRoot(float x) {
		// The bit manipulation gives an initial estimate; each following line is one Newton step r
		// - (r - x/r²)/3, which leaves an exact root unchanged, e.g. r = 2 for x = 8 gives 2 - (2
		// - 8/4)/3 = 2.
		float intermediate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(x) & 0x1ffffffffL) / 3L)
				+ 709952852);
		float refined = intermediate - (intermediate - x / (intermediate * intermediate)) * 0.33333334f;
		return refined - (refined - x / (refined * refined)) * 0.33333334f;
	}

	/**
	 * Two features are compared by the midpoints of their endpoints, the start of the first cubic
	 * and the end of the last.
	 */
	public static float distanceSquared(Feature first, Feature second) {
		List vertices = first.cubics;
		List rectCol = second.cubics;
		// Corners of opposite convexity get Float.MAX_VALUE, so findShortestPath picks such a pair
		// only when nothing closer exists.
		if(first instanceof CornerFeature && second instanceof CornerFeature && ((CornerFeature) first).convex != ((CornerFeature) second).convex) {
			return Float.MAX_VALUE;
		}
		float firstStartX = ((CubicSegment) CollectionUtils.first(vertices)).points[0];
		float cx = (((CubicSegment) CollectionUtils.last(vertices)).endX() + firstStartX) / 2.0f;
		float firstStartY = ((CubicSegment) CollectionUtils.first(vertices)).points[1];
		float cy = (((CubicSegment) CollectionUtils.last(vertices)).endY() + firstStartY) / 2.0f;
		float secondStartX = ((CubicSegment) CollectionUtils.first(rectCol)).points[0];
		float cx2 = (((CubicSegment) CollectionUtils.last(rectCol)).endX() + secondStartX) / 2.0f;
		float secondStartY = ((CubicSegment) CollectionUtils.first(rectCol)).points[1];
		float cy2 = (((CubicSegment) CollectionUtils.last(rectCol)).endY() + secondStartY) / 2.0f;
		float dx = cx - cx2;
		float dy = cy - cy2;
		// E.g. a feature from (0,0) to (2,0) has midpoint (1,0) and one from (4,3) to (4,5) has
		// (4,4); dx = -3, dy = -4, result 25.
		return dy * dy + dx * dx;
	}

	/**
	 * The type parameter is erased, so the cast does nothing at run time and the throwable leaves
	 * as it is, checked or not; the RuntimeException return type lets callers write throw
	 * sneakyThrow(t) so the compiler sees the path end.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/** Stops the overlay service (AppPreferences.reset). */
	public static void stopOverlay(Context context) {
		OverlayService.Companion.stop(context);
	}

	/**
	 * Whether the taxi service's host answers: a TCP connection to it within 3 s (the overlay's
	 * online check, run off the main thread).
	 */
	public static boolean isOnline() {
		try {
			// The port is the one given in API_BASE, else 80 for http and 443 for any other
			// scheme; e.g. a base with :8080 connects to 8080.
			java.net.URI uri = java.net.URI.create(ApiConfig.API_BASE);
			int port = uri.getPort() != -1 ? uri.getPort() : "http".equals(uri.getScheme()) ? 80 : 443;
			try (java.net.Socket socket = new java.net.Socket()) {
				// Blocks the calling thread for up to 3000 ms on connect, plus any time spent
				// resolving the host; try-with-resources closes the socket as soon as connect
				// returns or throws.
				socket.connect(new java.net.InetSocketAddress(uri.getHost(), port), 3000);
			}
			return true;
		} catch (java.io.IOException | IllegalArgumentException e) {
			return false;
		}
	}

	/** The file's text (UTF-8), or null when it is missing or unreadable. */
	public static String readFile(java.io.File file) {
		try {
			// Directories and missing paths give null without reading, since isFile is false for
			// both.
			return file.isFile() ? FilesKt.readText(file, Charsets.UTF_8) : null;
		} catch (Exception e) {
			// Kotlin's readText throws its IOException undeclared.
			if (e instanceof java.io.IOException) {
				return null;
			}
			// throw e compiles without a throws clause because the try block declares no checked
			// exceptions, so Java's precise rethrow treats e as unchecked here.
			throw e;
		}
	}

	/** The installed version name ("1.5.0"), or "" when the package manager does not know it. */
	public static String appVersion(Context context) {
		try {
			// Flags 0 asks for no extra package data; only versionName is read.
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			// A package whose version name is null also yields the empty string.
			return name != null ? name : "";
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
