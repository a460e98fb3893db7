package app.load;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoader;

import app.cache.ResourceDecoderPool;
import app.codec.DiskCacheStrategy;
import app.codec.Key;
import app.codec.ResourceEncoder;
import app.codec.ResourceTransformation;
import app.codec.SourceEncoder;
import app.core.DataFetcherFactory;
import app.core.RequestOptions2;
import app.pool.ResourceEncoderFactory;
import app.resource.UnitTransformation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the state needed to load data for a single request.
 */
public final class LoadRequest<Transcode> {
    private DataFetcherFactory dataFetcherFactory;
    private Key signature;
    private int width;
    private int height;

    private Class<Transcode> transcodeClass;

    private RequestOptions2 requestOptions;

    private Map<Class<?>, ResourceTransformation<?>> transformations;
    private boolean isTransformationRequired;

    private CacheStrategy options;
    private Class<?> modelClass;
    private LoadJob.RequestPriority priorityFactory;
    private Object model;
    private DiskCacheStrategy diskCacheStrategy;
    private boolean isCacheable;
    /**
     * The {@link ModelLoader.LoadData}s built for the current model, computed lazily.
     */
    private final List<ModelLoader.LoadData<?>> loadDataList = new ArrayList<>();
    /**
     * The source and alternate keys of the current load data, computed lazily by
     * {@link #getSourceKeys()}.
     */
    private final List<Key> keyList = new ArrayList<>();
    /**
     * Whether {@link #loadDataList} has been computed.
     */
    private boolean loadDataComputed;
    /**
     * Whether {@link #keyList} has been computed.
     */
    private boolean keysComputed;

    /**
     * Returns the {@link Class} of the model for the current data.
     */
    public Class<?> getModelClass() {
        // Uses the model instance, not the modelClass field. After reset the model is null, so
        // this throws NullPointerException.
        return this.model.getClass();
    }

    /**
     * Returns current key and all alternates.
     */
    @SuppressWarnings("WeakerAccess")
    public List<Key> getSourceKeys() {
        // The flag is set before computing, and the list stays cached until reset.
        if (!keysComputed) {
            keysComputed = true;
            keyList.clear();
            List<ModelLoader.LoadData<?>> loadData = getLoadData();
            //noinspection ForLoopReplaceableByForEach
            for (int i = 0, size = loadData.size(); i < size; i++) {
                ModelLoader.LoadData<?> data = loadData.get(i);
                // Duplicates are dropped and first-seen order is kept. For example, load data A
                // (source k1, alternates k2 and k1) and B (source k2) give [k1, k2].
                if (!keyList.contains(data.sourceKey)) {
                    keyList.add(data.sourceKey);
                }
                for (int j = 0; j < data.alternateKeys.size(); j++) {
                    if (!keyList.contains(data.alternateKeys.get(j))) {
                        keyList.add(data.alternateKeys.get(j));
                    }
                }
            }
        }
        // This is the cached internal list, not a copy.
        return keyList;
    }

    /**
     * Clears the state of the current request so this object can be reused.
     */
    public void reset() {
        // width, height, priorityFactory and the two boolean options are left as they are; init
        // overwrites them.
        this.dataFetcherFactory = null;
        this.model = null;
        this.signature = null;
        this.modelClass = null;
        this.transcodeClass = null;
        this.diskCacheStrategy = null;
        this.requestOptions = null;
        this.transformations = null;
        this.options = null;
        // Clearing the caches and their flags makes the next request recompute load data and keys
        // instead of reusing the previous model's.
        this.loadDataList.clear();
        this.loadDataComputed = false;
        this.keyList.clear();
        this.keysComputed = false;
    }

    /**
     * Returns the {@link CacheStrategy} of this request.
     */
    public CacheStrategy getOptions() {
        return this.options;
    }

    /**
     * Returns the {@link ResourceDecoderPool} provided by the {@link LoadJob.RequestPriority}.
     */
    public ResourceDecoderPool getPriority() {
        return this.priorityFactory.getDecoderPool();
    }

    /**
     * Returns the {@link ResourceEncoderFactory} provided by the {@link DataFetcherFactory}.
     */
    public ResourceEncoderFactory getEncoderFactory() {
        return this.dataFetcherFactory.getEncoderFactory();
    }

    /**
     * Returns the desired height in pixels of the image to load.
     **/
    public int getHeight() {
        return this.height;
    }

    /**
     * Returns the {@link LoadPath} from the given {@code data} class to the transcode class.
     */
    public <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        // Uses the modelClass field from init. getRegisteredResourceClasses passes both
        // model.getClass() and modelClass.
        return this.dataFetcherFactory.getRegistry().getLoadPath(dataClass, this.modelClass, this.transcodeClass);
    }

    /**
     * Returns the signature {@link Key} of this request.
     */
    public Key getSourceKey() {
        // This is the signature passed to init, not the source key of any load data.
        return this.signature;
    }

    /**
     * Returns the {@link DiskCacheStrategy} of this request.
     */
    public DiskCacheStrategy getDiskCacheStrategy() {
        return this.diskCacheStrategy;
    }

    /**
     * Returns the list of {@link ModelLoader.LoadData} for the model.
     */
    public List<ModelLoader.LoadData<?>> getLoadData() {
        if (!loadDataComputed) {
            loadDataComputed = true;
            loadDataList.clear();
            // Every registered loader for the model is asked. Those that return null for this
            // width, height and disk cache strategy are skipped, so the list may be empty.
            List<ModelLoader<Object, ?>> modelLoaders = dataFetcherFactory.getRegistry().getModelLoaders(model);
            //noinspection ForLoopReplaceableByForEach
            for (int i = 0, size = modelLoaders.size(); i < size; i++) {
                ModelLoader<Object, ?> modelLoader = modelLoaders.get(i);
                ModelLoader.LoadData<?> current =
                        modelLoader.buildLoadData(model, width, height, diskCacheStrategy);
                if (current != null) {
                    loadDataList.add(current);
                }
            }
        }
        return loadDataList;
    }

    /**
     * Returns a {@link ResourceEncoder} for the given data which can be
     * used to store data for the resource for the given data type.
     */
    public <Z> ResourceEncoder<Z> getResourceEncoder(ApiRequest<Z> data) {
        return this.dataFetcherFactory.getRegistry().getResultEncoder(data);
    }

    /**
     * Returns the desired width in pixels of the image to load.
     **/
    public int getWidth() {
        return this.width;
    }

    /**
     * Returns the {@link ModelLoader}s registered for the given file.
     */
    public List<ModelLoader<File, ?>> getModelLoadersForFile(File file)
            throws Registry.NoModelLoaderAvailableException {
        return this.dataFetcherFactory.getRegistry().getModelLoaders(file);
    }

    /**
     * Returns {@code true} if a {@link LoadPath} exists for the given data class.
     */
    public boolean hasTransformation(Class<?> data) {
        // A null LoadPath from the registry means this data class cannot reach the transcode
        // class.
        LoadPath<?, ?, ?> loadPath = getLoadPath(data);
        return loadPath != null;
    }

    public boolean isCacheable() {
        return this.isCacheable;
    }

    /**
     * Returns a list of classes that are registered with Glide that could potentially be decoded from
     * a specific file.
     */
    public List<Class<?>> getRegisteredResourceClasses() {
        return dataFetcherFactory.getRegistry().getRegisteredResourceClasses(model.getClass(),
                modelClass, transcodeClass);
    }

    /**
     * Returns {@code true} if a {@link ResourceEncoder} exists for
     * the given {@code data}.
     */
    public boolean isEncodable(ApiRequest<?> data) {
        return dataFetcherFactory.getRegistry().isResourceEncoderAvailable(data);
    }

    /**
     * Returns {@code true} if the given key is the source key of any of the current load data.
     *
     * @param key This parameter is equivalent to {@link Key}.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean hasSourceKey(Key key) {
        List<ModelLoader.LoadData<?>> loadData = getLoadData();
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = loadData.size(); i < size; i++) {
            ModelLoader.LoadData<?> data = loadData.get(i);
            // Only primary source keys count here. Alternate keys, which getSourceKeys includes,
            // are not matched.
            if (data.sourceKey.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the {@link RequestOptions2} of this request.
     */
    @SuppressWarnings("WeakerAccess")
    public RequestOptions2 getRequestOptions() {
        return requestOptions;
    }

    /**
     * Returns the transformation to apply, or a no-op transformation if none matches.
     *
     * @param transcodeClass The class that will be transcoded to.
     * @param <Z>            The transcode type.
     */
    @SuppressWarnings("unchecked")
    public <Z> ResourceTransformation<Z> getTransformation(Class<Z> transcodeClass) {
        // Requires init, because a null transformations map throws NullPointerException. The exact
        // class is tried first.
        ResourceTransformation<Z> transformation = (ResourceTransformation<Z>) transformations.get(
                transcodeClass);

        if (transformation == null) {
            // Next comes the first entry whose key is a supertype of the requested class, in the
            // map's iteration order. For example, an entry for Drawable serves a request for
            // BitmapDrawable.
            for (Map.Entry<Class<?>, ResourceTransformation<?>> entry : transformations.entrySet()) {
                if (entry.getKey().isAssignableFrom(transcodeClass)) {
                    transformation = (ResourceTransformation<Z>) entry.getValue();
                    break;
                }
            }
        }

        if (transformation == null) {
            // Throws only when the map is empty and a transformation is required. A non-empty map
            // with no match falls back to the no-op transformation, even when one is required.
            if (transformations.isEmpty() && isTransformationRequired) {
                throw new IllegalArgumentException(
                        "Missing transformation for " + transcodeClass + ". If you wish to"
                                + " ignore unknown resource types, use the optional transformation methods.");
            } else {
                return UnitTransformation.get();
            }
        } else {
            return transformation;
        }
    }

    /**
     * Returns the {@link SourceEncoder} for the given data.
     */
    @SuppressWarnings("WeakerAccess")
    public <X> SourceEncoder<X> getRewinder(X data) throws Registry.NoSourceEncoderAvailableException {
        return dataFetcherFactory.getRegistry().getSourceEncoder(data);
    }

    public Class<?> getTranscodeClass() {
        return transcodeClass;
    }

    /**
     * Sets up the state for a new request.
     */
    public <R> void init(
            DataFetcherFactory input,
            Object model,
            Key signature,
            int width,
            int height,
            CacheStrategy options,
            Class<?> modelClass,
            Class<R> transcodeClass,
            RequestOptions2 transcodeOptions,
            DiskCacheStrategy diskCacheStrategy,
            Map<Class<?>, ResourceTransformation<?>> transformations,
            boolean isTransformationRequired,
            boolean isCacheable,
            LoadJob.RequestPriority priorityFactory) {
        // Does not clear cached load data or keys. Call reset first when reusing this object, or
        // the previous request's lists are returned.
        this.dataFetcherFactory = input;
        this.signature = signature;
        this.model = model;
        this.width = width;
        this.height = height;
        this.options = options;
        this.modelClass = modelClass;
        this.priorityFactory = priorityFactory;
        // Unchecked cast: R must match this object's Transcode type, because a mismatch is not
        // caught here.
        this.transcodeClass = (Class<Transcode>) transcodeClass;
        this.requestOptions = transcodeOptions;
        this.diskCacheStrategy = diskCacheStrategy;
        this.transformations = transformations;
        this.isTransformationRequired = isTransformationRequired;
        this.isCacheable = isCacheable;
    }
}
