/*
 * Holds the settings for an image load request built on Glide types: placeholders, size override,
 * caching, priority, transformations and extra options. Most setters follow one pattern. They redo
 * the call on a clone when mutating; otherwise they write the value, mark its bit in fields, and
 * return through checkLocked. apply merges another options object into this one, using those bits
 * to pick what to copy. equals and hashCode compare the stored values, not which of them were set.
 */
package com.fenvovan.predict;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.DrawableTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.util.Map;
import java.util.Objects;

/**
 * Base for request options. Each bit in fields records that a field was set explicitly, and apply
 * copies only the fields whose bits are set on the other options. While isMutating is true,
 * setters change a clone instead of this object. Once isLocked is true, checkLocked throws.
 */
public abstract class RequestOptionsBase<T extends RequestOptionsBase<T>> implements Cloneable {
    /**
     * errorId and errorDrawable exclude each other: bit 16 marks the drawable and bit 32 the id,
     * and taking one in apply zeroes or nulls the other and clears its bit.
     */
    public int errorId;
    @Nullable
    public Drawable errorDrawable;
    /**
     * Same exclusive pairing as the error fields, with bit 64 for the drawable and bit 128 for the
     * id.
     */
    public int placeholderId;
    @Nullable
    public Drawable placeholderDrawable;
    /**
     * Same exclusive pairing again, with bit 8192 for the drawable and bit 16384 for the id.
     */
    public int fallbackId;
    @Nullable
    public Drawable fallbackDrawable;
    /**
     * -1 means no override size; override sets width and height together under the single bit 512.
     */
    public int overrideHeight = -1;
    public int overrideWidth = -1;
    @NonNull
    public Map<Class<?>, Transformation<?>> transformations = new CachedHashCodeArrayMap<>();
    @NonNull
    public Class<?> resourceClass = Object.class;
    /**
     * Starts true, becomes false once putTransformation stores anything, and is reset to true when
     * apply finds transformations disallowed.
     */
    public boolean isScaleOnlyOrNoTransform = true;
    @Nullable
    public Resources.Theme theme;
    public boolean onlyRetrieveFromCache;
    @NonNull
    public Options options = new Options(); // 选项
    /**
     * Bits used here: 2 size multiplier, 4 disk cache, 8 priority, 256 memory cache, 512 override,
     * 1024 signature, 2048 transformations, 4096 resource class, 32768 theme, 65536 transformation
     * allowed, 131072 transformation required, 262144 bitmap pool, 524288 cache only, 1048576
     * unlimited pool.
     */
    public int fields;
    /**
     * clone resets this flag to false, so a setter that recurses on the clone takes the writing
     * branch and recurses only once.
     */
    public boolean isMutating; // 是否发生突变,决定是否需要复制
    /**
     * clone also resets this, so a locked object can still produce an editable copy.
     */
    public boolean isLocked;
    public boolean useBitmapPool;
    public float sizeMultiplier = 1.0F; // 尺寸乘数
    @NonNull
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    public boolean isMemoryCacheable = true;
    public boolean isTransformationRequired;
    public boolean isTransformationAllowed = true;
    public boolean useUnlimitedPool;
    @NonNull
    public Key signature = EmptySignature.INSTANCE;
    @NonNull
    public Priority priority = Priority.NORMAL;

    /**
     * Copies each setting whose bit is set in other.fields and leaves the rest alone. For example,
     * other.fields = 32 | 8 copies errorId and priority, nulls this.errorDrawable, and clears bit
     * 16 here.
     */
    @CheckResult
    @NonNull
    public T apply(@NonNull RequestOptionsBase<?> other) {
        if (this.isMutating) {
            // The clone is not mutating, so apply changes the clone and returns it while this
            // object stays as it was.
            return this.clone().apply(other);
        } else {
            if (isSet(other.fields, 2)) {
                this.sizeMultiplier = other.sizeMultiplier;
            }

            if (isSet(other.fields, 262144)) {
                this.useBitmapPool = other.useBitmapPool;
            }

            if (isSet(other.fields, 1048576)) {
                this.useUnlimitedPool = other.useUnlimitedPool;
            }

            if (isSet(other.fields, 4)) {
                this.diskCacheStrategy = other.diskCacheStrategy;
            }

            if (isSet(other.fields, 8)) {
                this.priority = other.priority;
            }

            if (isSet(other.fields, 16)) {
                this.errorDrawable = other.errorDrawable;
                this.errorId = 0;
                // -33 is ~32: the error id bit is cleared because the drawable from other now
                // takes its place.
                this.fields &= -33;
            }

            if (isSet(other.fields, 32)) {
                this.errorId = other.errorId;
                this.errorDrawable = null;
                this.fields &= -17;
            }

            if (isSet(other.fields, 64)) {
                this.placeholderDrawable = other.placeholderDrawable;
                this.placeholderId = 0;
                this.fields &= -129;
            }

            if (isSet(other.fields, 128)) {
                this.placeholderId = other.placeholderId;
                this.placeholderDrawable = null;
                this.fields &= -65;
            }

            if (isSet(other.fields, 256)) {
                this.isMemoryCacheable = other.isMemoryCacheable;
            }

            if (isSet(other.fields, 512)) {
                this.overrideHeight = other.overrideHeight;
                this.overrideWidth = other.overrideWidth;
            }

            if (isSet(other.fields, 1024)) {
                this.signature = other.signature;
            }

            if (isSet(other.fields, 4096)) {
                this.resourceClass = other.resourceClass;
            }

            if (isSet(other.fields, 8192)) {
                this.fallbackDrawable = other.fallbackDrawable;
                this.fallbackId = 0;
                this.fields &= -16385;
            }

            if (isSet(other.fields, 16384)) {
                this.fallbackId = other.fallbackId;
                this.fallbackDrawable = null;
                this.fields &= -8193;
            }

            if (isSet(other.fields, 32768)) {
                this.theme = other.theme;
            }

            if (isSet(other.fields, 65536)) {
                this.isTransformationAllowed = other.isTransformationAllowed;
            }

            if (isSet(other.fields, 131072)) {
                this.isTransformationRequired = other.isTransformationRequired;
            }

            // putAll adds other's entries on top of this map, so transformations for classes that
            // other lacks are kept.
            if (isSet(other.fields, 2048)) {
                this.transformations.putAll(other.transformations);
                this.isScaleOnlyOrNoTransform = other.isScaleOnlyOrNoTransform;
            }

            if (isSet(other.fields, 524288)) {
                this.onlyRetrieveFromCache = other.onlyRetrieveFromCache;
            }

            // This runs after all the copies, so transformations that were just merged in are
            // still dropped if the merged result disallows them. -2049 and -131073 are ~2048 and
            // ~131072.
            if (!this.isTransformationAllowed) {
                this.transformations.clear();
                this.fields &= -2049;
                this.isTransformationRequired = false;
                this.fields &= -131073;
                this.isScaleOnlyOrNoTransform = true;
            }

            // This is done last, so every bit set in other ends up set here, including any that
            // the steps above cleared.
            this.fields |= other.fields;
            // Options are merged on every call, whatever the fields bits. Other's value wins for a
            // shared key.
            this.options.putAll(other.options);
            return this.checkLocked();
        }
    }

    /**
     * Object.clone copies the fields shallowly. The copy then gets its own options and
     * transformations maps and is unlocked, while drawables, theme and signature stay shared
     * references.
     */
    @Override
    @CheckResult
    public T clone() {
        try {
            RequestOptionsBase<T> result = (RequestOptionsBase) super.clone();
            result.options = new Options();
            result.options.putAll(this.options);
            result.transformations = new CachedHashCodeArrayMap<>();
            result.transformations.putAll(this.transformations);
            result.isLocked = false;
            result.isMutating = false;
            return (T) result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns this cast to T so that calls can chain, or throws IllegalStateException once the
     * object is locked.
     */
    @NonNull
    public final T checkLocked() {
        if (this.isLocked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        } else {
            return (T) this;
        }
    }

    /**
     * Width and height share bit 512, so apply copies them as a pair.
     */
    @CheckResult
    @NonNull
    public final T override(int width, int height) {
        if (this.isMutating) {
            return this.clone().override(width, height);
        } else {
            this.overrideWidth = width;
            this.overrideHeight = height;
            this.fields |= 512;
            return this.checkLocked();
        }
    }

    @CheckResult
    @NonNull
    public final RequestOptionsBase disableMemoryCache() {
        if (this.isMutating) {
            return this.clone().disableMemoryCache();
        } else {
            this.isMemoryCacheable = false;
            this.fields |= 256;
            return this.checkLocked();
        }
    }

    @CheckResult
    @NonNull
    public final T setDiskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        if (this.isMutating) {
            return this.clone().setDiskCacheStrategy(diskCacheStrategy);
        } else {
            this.diskCacheStrategy = diskCacheStrategy;
            this.fields |= 4;
            return this.checkLocked();
        }
    }

    /**
     * Priority is fixed to LOW; bit 8 lets apply carry it over to other options.
     */
    @CheckResult
    @NonNull
    public final RequestOptionsBase setPriorityLow() {
        if (this.isMutating) {
            return this.clone().setPriorityLow();
        } else {
            this.priority = Priority.LOW;
            this.fields |= 8;
            return this.checkLocked();
        }
    }

    /**
     * Covers exactly the fields that equals compares. The fields bits, the lock and mutating state,
     * useUnlimitedPool and isScaleOnlyOrNoTransform are left out of both. 527 is 17 * 31, the seed
     * step.
     */
    @Override
    public int hashCode() {
        // Float.floatToIntBits matches the Float.compare used in equals, so multipliers equal
        // there also hash alike.
        float multiplier = this.sizeMultiplier;
        char[] chars = BitmapBytes.HEX_CHARS;
        int result = (Float.floatToIntBits(multiplier) + 527) * 31 + this.errorId;
        result = BitmapBytes.hash(this.errorDrawable, result) * 31 + this.placeholderId;
        result = BitmapBytes.hash(this.placeholderDrawable, result) * 31 + this.fallbackId;
        result = BitmapBytes.hash(this.fallbackDrawable, result) * 31 + (this.isMemoryCacheable ? 1 : 0);
        result = result * 31 + this.overrideHeight;
        result = result * 31 + this.overrideWidth;
        result = result * 31 + (this.isTransformationRequired ? 1 : 0);
        result = result * 31 + (this.isTransformationAllowed ? 1 : 0);
        result = result * 31 + (this.useBitmapPool ? 1 : 0);
        result = result * 31 + (this.onlyRetrieveFromCache ? 1 : 0);
        result = BitmapBytes.hash(this.diskCacheStrategy, result);
        result = BitmapBytes.hash(this.priority, result);
        result = BitmapBytes.hash(this.options, result);
        result = BitmapBytes.hash(this.transformations, result);
        result = BitmapBytes.hash(this.resourceClass, result);
        result = BitmapBytes.hash(this.signature, result);
        result = BitmapBytes.hash(this.theme, result);
        return result;
    }

    /**
     * Sets a fixed placeholder resource id and drops any placeholder drawable, keeping the same
     * id/drawable exclusivity that apply keeps.
     */
    @CheckResult
    @NonNull
    public final RequestOptionsBase usePlaceholderResource() {
        if (this.isMutating) {
            return this.clone().usePlaceholderResource();
        } else {
            this.placeholderId = 2131231111;
            this.fields |= 128;
            this.placeholderDrawable = null;
            this.fields &= -65;
            return this.checkLocked();
        }
    }

    @CheckResult
    @NonNull
    public final RequestOptionsBase enableUnlimitedPool() {
        if (this.isMutating) {
            return this.clone().enableUnlimitedPool();
        } else {
            this.useUnlimitedPool = true;
            this.fields |= 1048576;
            return this.checkLocked();
        }
    }

    @CheckResult
    @NonNull
    public final T setSignature(@NonNull Key signature) {
        if (this.isMutating) {
            return this.clone().setSignature(signature);
        } else {
            this.signature = signature;
            this.fields |= 1024;
            return this.checkLocked();
        }
    }

    /**
     * True if any bit of flag is present in fields.
     */
    public static boolean isSet(int fields, int flag) {
        // For example, fields 640 (512 | 128) with flag 512 gives true, and with flag 2 gives
        // false.
        return (fields & flag) != 0;
    }

    /**
     * Storing a transformation also turns transformations on (bit 65536) and clears
     * isScaleOnlyOrNoTransform. isRequired = true adds bit 131072, while false leaves any earlier
     * required flag untouched.
     */
    @NonNull
    public final <Y> T putTransformation(@NonNull Class<Y> resourceClass,
                                         @NonNull Transformation<Y> transformation,
                                         boolean isRequired) {
        if (this.isMutating) {
            return this.clone().putTransformation(resourceClass, transformation, isRequired);
        } else {
            Objects.requireNonNull(transformation, "Argument must not be null");
            transformations.put(resourceClass, transformation);
            this.fields |= 2048;
            this.isTransformationAllowed = true;
            this.fields |= 65536;
            this.isScaleOnlyOrNoTransform = false;
            if (isRequired) {
                this.fields |= 131072;
                this.isTransformationRequired = true;
            }

            return this.checkLocked();
        }
    }

    @NonNull
    public final T optionalTransform(@NonNull DownsampleStrategy strategy,
                                 @NonNull Transformation<Bitmap> transformation) {
        if (this.isMutating) {
            return this.clone().optionalTransform(strategy, transformation);
        } else {
            // This object is not mutating here, so setOptionValue edits it directly and its return
            // value is not needed.
            this.setOptionValue(DownsampleStrategy.OPTION, strategy);
            return this.setBitmapTransformation(transformation, false);
        }
    }

    /**
     * Registers the one bitmap transformation for four resource classes: Bitmap directly, and
     * Drawable, BitmapDrawable and GifDrawable through wrappers.
     */
    @NonNull
    public final T setBitmapTransformation(@NonNull Transformation<Bitmap> transformation,
                                           boolean isRequired) {
        if (this.isMutating) {
            return this.clone().setBitmapTransformation(transformation, isRequired);
        } else {
            DrawableTransformation transformed = new DrawableTransformation(transformation, isRequired);
            // Each putTransformation call sets the same bits and allowed flag again; repeating
            // this is harmless because the bits are ORed.
            this.putTransformation(Bitmap.class, transformation, isRequired);
            this.putTransformation(Drawable.class, transformed, isRequired);
            this.putTransformation(BitmapDrawable.class, transformed.asBitmapDrawable(), isRequired);
            this.putTransformation(GifDrawable.class, new GifFrameTransformation(transformation), isRequired);
            return this.checkLocked();
        }
    }

    /**
     * Writes straight into options.values and sets no fields bit; apply merges options whatever
     * the bits are.
     */
    @CheckResult
    @NonNull
    public final <Y> T setOptionValue(@NonNull Option<Y> option,
                                      @NonNull Y value) {
        if (this.isMutating) {
            return this.clone().setOptionValue(option, value);
        } else {
            Objects.requireNonNull(option, "Argument must not be null");
            this.options.values.put(option, value);
            return this.checkLocked();
        }
    }

    /**
     * Accepts any RequestOptionsBase subclass. Float.compare treats NaN as equal to NaN and 0.0 as
     * different from -0.0, which matches the floatToIntBits in hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RequestOptionsBase<?>)) {
            return false;
        } else {
            RequestOptionsBase<?> that = (RequestOptionsBase) o;
            return Float.compare(that.sizeMultiplier, this.sizeMultiplier) == 0
                    && this.errorId == that.errorId
                    && BitmapBytes.objectsEqual(this.errorDrawable, that.errorDrawable) // 判断errorPlaceholder是否为同一个
                    && this.placeholderId == that.placeholderId
                    && BitmapBytes.objectsEqual(this.placeholderDrawable, that.placeholderDrawable) // 判断loadingPlaceholder是否为同一个
                    && this.fallbackId == that.fallbackId
                    && BitmapBytes.objectsEqual(this.fallbackDrawable, that.fallbackDrawable) // 判断fallbackPlaceholder是否为同一个
                    && this.isMemoryCacheable == that.isMemoryCacheable
                    && this.overrideWidth == that.overrideWidth
                    && this.overrideHeight == that.overrideHeight
                    && this.isTransformationRequired == that.isTransformationRequired
                    && this.isTransformationAllowed == that.isTransformationAllowed
                    && this.useBitmapPool == that.useBitmapPool
                    && this.onlyRetrieveFromCache == that.onlyRetrieveFromCache
                    && this.diskCacheStrategy.equals(that.diskCacheStrategy) // 判断diskCacheStrategy是否为同一个
                    && this.priority == that.priority // 判断priority是否为同一个
                    && this.options.equals(that.options)
                    && this.transformations.equals(that.transformations)
                    && this.resourceClass.equals(that.resourceClass)
                    && BitmapBytes.objectsEqual(this.signature, that.signature)
                    && BitmapBytes.objectsEqual(this.theme, that.theme);
        }
    }

    /**
     * Bit 4096 lets apply copy the resource class to other options.
     */
    @CheckResult
    @NonNull
    public final T setResourceClass(@NonNull Class<?> resourceClass) {
        if (this.isMutating) {
            return this.clone().setResourceClass(resourceClass);
        } else {
            this.resourceClass = resourceClass;
            this.fields |= 4096;
            return this.checkLocked();
        }
    }
}
