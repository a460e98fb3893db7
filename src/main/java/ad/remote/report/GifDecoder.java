/*
 * Decodes a GIF stream one frame at a time. The constructor reads the header, the screen
 * descriptor and any global palette. Each nextFrame call walks blocks until an image: a graphic
 * control extension sets per-frame delay, disposal and transparency, then the image's LZW data is
 * unpacked into palette indices and drawn onto a persistent screen-sized pixel array, which is
 * copied into one reused Bitmap. Errors set status, which turns into the abort flag; the abort
 * then closes the stream, after which every call returns null.
 */
package ad.remote.report;

import android.graphics.Bitmap;

import com.huawei.openalliance.ad.utils.al;
import com.huawei.openalliance.ad.utils.q;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class GifDecoder {
    private static final String TAG;

    /**
     * LZW codes are at most 12 bits, so the string table never exceeds 4096 entries.
     */
    private static final int MAX_TABLE_SIZE = 4096;

    /**
     * 0x2C, the byte that starts an image descriptor.
     */
    private static final int IMAGE_SEPARATOR = 44;

    /**
     * 0x21, the byte that starts an extension block.
     */
    private static final int EXTENSION_INTRODUCER = 33;

    /**
     * 0xF9, the label of a graphic control extension.
     */
    private static final int GCE_LABEL = 249;

    private static final int DISPOSE_UNSPECIFIED = 0;

    private static final int DISPOSE_DO_NOT = 1;

    private static final int DISPOSE_RESTORE_BACKGROUND = 2;

    private static final int DISPOSE_RESTORE_PREVIOUS = 3;

    /**
     * 60 MiB, i.e. 62,914,560; makeBitmap picks ARGB_8888 only when q.V() is above this.
     */
    private static final long LARGE_BITMAP_MEMORY_THRESHOLD = 60 * (1024 * 1024L);

    private InputStream inputStream;

    /**
     * Guarded by frameLock; set once by close and never cleared.
     */
    private boolean closed = false;

    /**
     * Guarded by flagLock; once true, nextFrame stops reading and closes the stream.
     */
    private boolean aborted = false;

    private int frameCount;

    /**
     * Data sub-blocks are at most 255 bytes because their size is a single byte, so this buffer
     * always fits one.
     */
    private byte[] blockBuffer = new byte[512];

    private int blockSize;

    /**
     * The last* fields hold the previous frame's rectangle, which restore-background disposal
     * clears.
     */
    private int lastImageTop;

    private int imageTop;

    private int lastImageLeft;

    private int imageLeft;

    private int lastImageHeight;

    private int imageHeight;

    private int lastImageWidth;

    private int imageWidth;

    private int backgroundColor;

    /**
     * Always a power of two from 2 to 256, computed as 2^(n+1) from the low three packed bits.
     */
    private int globalColorTableSize;

    private int backgroundColorIndex;

    private int[] globalColorTable;

    private boolean hasTransparency = false;

    private int localColorTableSize;

    private int transparentColorIndex;

    private int[] localColorTable;

    /**
     * Points to the local palette when the frame has one, otherwise to the global palette; its
     * transparent entry is zeroed while a frame is drawn.
     */
    private int[] activeColorTable;

    private Bitmap bitmap;

    /**
     * The composed canvas of screenWidth*screenHeight ARGB values, kept across frames.
     */
    private int[] framePixels;

    /**
     * Palette indices of the current frame, row by row with stride imageWidth.
     */
    private byte[] indexBuffer;

    /**
     * Set to the same array as framePixels after each frame, not a copy.
     */
    private int[] savedPixels;

    private short[] prefixTable;

    private byte[] suffixTable;

    private byte[] pixelStack;

    private boolean interlaced;

    private boolean globalColorTableFlag;

    private boolean localColorTableFlag;

    /**
     * In milliseconds; after the first frame it resets to minFrameDelay unless a graphic control
     * extension sets it.
     */
    private int frameDelay = 100;

    private int disposalMethod;

    private int lastDisposalMethod;

    private int savedBackgroundPixel;

    /**
     * 0 means fine, 1 means a read or decode error, 3 means out of memory; hasError treats any
     * nonzero value as failure.
     */
    private int status = 0;

    private final int minFrameDelay;

    private final Object frameLock = new Object();

    private final Object flagLock = new Object();

    public int screenWidth;

    public int screenHeight;

    public GifDecoder(InputStream inputStream, int minFrameDelay) {
        this.inputStream = inputStream;
        this.minFrameDelay = minFrameDelay;
        // Reads the header at once, so a bad stream aborts before the first nextFrame call.
        initialize();
    }

    /**
     * The first parameter receives framePixels. The bitmap is created only once, then overwritten
     * in place, so every GifFrame gets the same Bitmap object.
     */
    private Bitmap makeBitmap(int[] activeTable, int width, int height, Bitmap bitmap) {
        if (bitmap == null) {
            Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
            if (q.V() > LARGE_BITMAP_MEMORY_THRESHOLD) {
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }
            if (AdLogger.isLoggable()) {
                AdLogger.debug(TAG, "create image with config %s", bitmapConfig);
            }
            bitmap = Bitmap.createBitmap(width, height, bitmapConfig);
        }

        bitmap.setPixels(activeTable, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private void readHeader() {
        StringBuffer stringBuffer = new StringBuffer();
        // The six signature bytes; only the "GIF" prefix is checked, so any version suffix is
        // accepted.
        for (int i = 0; i < 6; i++) {
            stringBuffer.append((char) readByte());
        }

        if (!stringBuffer.toString().startsWith("GIF")) {
            status = 1;
            return;
        }

        readLogicalScreenDescriptor();

        if (globalColorTableFlag && !hasError()) {
            globalColorTable = readColorTable(globalColorTableSize);
            if (!hasError()) {
                // Safe to index because readColorTable always returns 256 entries.
                backgroundColor = globalColorTable[backgroundColorIndex];
            }
        }
    }

    private void setAbort(boolean aborted) {
        synchronized (flagLock) {
            this.aborted = aborted;
        }
    }

    /**
     * Returns -1 at end of stream, as InputStream.read does; a thrown exception instead sets
     * status 1 and returns 0.
     */
    private int readByte() {
        int result = 0;
        try {
            result = inputStream.read();
        } catch (Exception e) {
            status = 1;
        }

        return result;
    }

    /**
     * Returns a 256-entry table so any byte index is in range; entries past tableSize stay 0. For
     * example, bytes FF 80 00 become 0xFFFF8000, opaque orange.
     */
    private int[] readColorTable(int tableSize) {
        int[] target = new int[256];
        byte[] tableBuffer = new byte[3 * tableSize];

        int bytesRead = 0;
        try {
            while (bytesRead < tableBuffer.length) {
                int readCount = inputStream.read(tableBuffer, bytesRead, tableBuffer.length - bytesRead);
                if (readCount == -1) {
                    break;
                }
                bytesRead += readCount;
            }
        } catch (Exception e) {
            AdLogger.error(TAG, "read color table fail");
        }

        // A short read, including one cut off by end of stream, marks the decode as failed and
        // leaves the table all zero.
        if (bytesRead < tableBuffer.length) {
            status = 1;
        } else {
            int readIndex = 0;
            for (int i = 0; i < tableSize; i++) {
                int red = tableBuffer[readIndex++] & 0xff;
                int green = tableBuffer[readIndex++] & 0xff;
                int blue = tableBuffer[readIndex++] & 0xff;
                target[i] = 0xff000000
                        | (red << 16)
                        | (green << 8)
                        | blue;
            }
        }
        return target;
    }

    private int readShort() {
        // Little-endian: bytes 0x40, 0x01 give 0x0140 = 320.
        return readByte() | (readByte() << 8);
    }

    /**
     * Returns the palette colour that was at the transparent index before it was zeroed, so
     * decodeNextFrame can put it back after drawing.
     */
    private int readFrameHeader() {
        imageLeft = readShort();
        imageTop = readShort();
        imageWidth = readShort();
        imageHeight = readShort();

        // The product is done in long so a huge width times height cannot wrap around before the
        // check.
        if ((long) imageWidth * imageHeight > Integer.MAX_VALUE) {
            status = 1;
            return 0;
        }

        int packed = readByte();
        localColorTableFlag = (packed & 0x80) != 0;
        interlaced = (packed & 0x40) != 0;
        // For example, packed 0x87 means a local palette of 2^(7+1) = 256 entries, not interlaced.
        localColorTableSize = (int) Math.pow(2, (packed & 7) + 1);

        int transparentColor = 0;
        if (localColorTableFlag) {
            localColorTable = readColorTable(localColorTableSize);
            activeColorTable = localColorTable;
        } else {
            activeColorTable = globalColorTable;
            // With the global palette, a background index equal to the transparent index makes the
            // background colour 0, i.e. fully transparent.
            if (backgroundColorIndex == transparentColorIndex) {
                backgroundColor = 0;
            }
        }

        if (hasTransparency) {
            int[] colorTable = activeColorTable;
            if (colorTable != null && colorTable.length > 0 && colorTable.length > transparentColorIndex) {
                transparentColor = colorTable[transparentColorIndex];
                // A zero entry makes fillPixels skip every pixel with this index, so the canvas
                // underneath shows through.
                colorTable[transparentColorIndex] = 0;
            }
        }

        // No global and no local palette leaves nothing to colour pixels with.
        if (activeColorTable == null) {
            status = 1;
        }
        return transparentColor;
    }

    private void readLogicalScreenDescriptor() {
        screenWidth = readShort();
        screenHeight = readShort();

        int packed = readByte();
        globalColorTableFlag = (packed & 0x80) != 0;
        int encodedTableSize = packed & 7;
        globalColorTableSize = (int) Math.pow(2, encodedTableSize + 1);
        backgroundColorIndex = readByte();
        // The pixel aspect ratio byte is read only to keep the stream aligned.
        readByte();

        if ((long) screenWidth * screenHeight > Integer.MAX_VALUE) {
            status = 1;
        }
    }

    private boolean hasError() {
        return status != 0;
    }

    private void initialize() {
        if (inputStream == null) {
            setAbort(true);
            return;
        }

        readHeader();
        if (hasError()) {
            setAbort(true);
            close();
        }
    }

    /**
     * Draws indexBuffer onto the canvas at the frame's offset, clipped to the screen, then copies
     * the canvas into the bitmap.
     */
    private void fillPixels() {
        try {
            prepareCanvas();

            int yOffset = 8;
            int pass = 1;
            int interlaceY = 0;
            for (int i = 0; i < imageHeight; i++) {
                int writeY = 0;
                if (interlaced) {
                    // Interlaced rows arrive in four passes with shrinking row steps
                    if (interlaceY >= imageHeight) {
                        pass++;
                        switch (pass) {
                            case 2:
                                interlaceY = 4;
                                break;
                            case 3:
                                interlaceY = 2;
                                yOffset = 4;
                                break;
                            case 4:
                                interlaceY = 1;
                                yOffset = 2;
                                break;
                            default:
                                break;
                        }
                    }
                    writeY = interlaceY;
                    interlaceY += yOffset;
                } else {
                    writeY = i;
                }
                writeY += imageTop;

                if (writeY < screenHeight) {
                    int lineOffset = writeY * screenWidth;
                    int limit = lineOffset + imageLeft + imageWidth;
                    // Clips the row at the right edge of the screen when the frame extends past
                    // it.
                    if (lineOffset + screenWidth < limit) {
                        limit = lineOffset + screenWidth;
                    }

                    // Source rows are read in stream order i, whatever screen row they land on.
                    int indicesPerWidth = i * imageWidth;
                    int targetPixel = lineOffset + imageLeft;
                    int readingPixel = indicesPerWidth;
                    while (targetPixel < limit) {
                        int paletteIndex = indexBuffer[readingPixel++] & 0xff;
                        int pixelColor = activeColorTable[paletteIndex];
                        // Colour 0, from the zeroed transparent entry or unused palette slots,
                        // leaves the existing canvas pixel as it is.
                        if (pixelColor != 0) {
                            framePixels[targetPixel] = pixelColor;
                        }
                        targetPixel++;
                    }
                }
            }

            bitmap = makeBitmap(framePixels, screenWidth, screenHeight, bitmap);
        } catch (StackOverflowError | Exception e) {
            status = 1;
            AdLogger.error(TAG, "set pixel error");
        }
    }

    /**
     * The order matters: the header sets the palette and size, LZW fills indices, leftover
     * sub-blocks are skipped to reach the next block, then pixels are drawn and frame state saved
     * for the next disposal.
     */
    private GifFrame decodeNextFrame() {
        GifFrame result = null;
        try {
            int oldTransparentColor = readFrameHeader();
            if (hasError()) {
                return null;
            }

            decodeLzw();
            skipSubBlocks();

            if (hasError()) {
                return null;
            }

            fillPixels();

            if (hasError()) {
                return null;
            }

            if (bitmap != null) {
                frameCount++;
                result = new GifFrame(frameCount, bitmap, frameDelay);
            }

            if (hasTransparency) {
                // The global palette is shared by later frames, so the zeroed transparent entry
                // must be put back.
                activeColorTable[transparentColorIndex] = oldTransparentColor;
            }

            saveFrameState();
        } catch (OutOfMemoryError e) {
            status = 1;
            AdLogger.error(TAG, "run out of memory");
            // Overwrites the 1 just set, so out-of-memory is reported as 3.
            markOutOfMemory();
        } catch (StackOverflowError | Exception e) {
            status = 1;
            AdLogger.error(TAG, "read image error");
        }

        return result;
    }

    private void markOutOfMemory() {
        status = 3;
    }

    /**
     * Applies the previous frame's disposal before drawing. Restore-previous drops savedPixels, so
     * the canvas stays as the previous frame left it. The first frame has no disposal because
     * lastDisposalMethod starts at 0.
     */
    private void prepareCanvas() {
        if (framePixels == null) {
            framePixels = new int[screenWidth * screenHeight];
        }

        if (lastDisposalMethod > DISPOSE_UNSPECIFIED) {
            if (DISPOSE_RESTORE_PREVIOUS == lastDisposalMethod) {
                savedPixels = null;
            }

            if (savedPixels != null) {
                framePixels = savedPixels;

                if (DISPOSE_RESTORE_BACKGROUND == lastDisposalMethod) {
                    // hasTransparency here is the current frame's flag, already set by its own
                    // graphic control extension.
                    int fillColor = hasTransparency ? 0 : savedBackgroundPixel;
                    int bottom = Math.min(lastImageTop + lastImageHeight, screenHeight);
                    int right = Math.min(lastImageLeft + lastImageWidth, screenWidth);
                    for (int row = lastImageTop; row < bottom; row++) {
                        int line = row * screenWidth;
                        int start = line + lastImageLeft;
                        int end = line + right;
                        for (int x = start; x < end; x++) {
                            framePixels[x] = fillColor;
                        }
                    }
                }
            }
        }
    }

    /**
     * The index buffer only grows, and the three LZW tables are allocated once and reused for
     * every frame.
     */
    private void ensureBuffers(int pixelCount) {
        if (indexBuffer == null || indexBuffer.length < pixelCount) {
            indexBuffer = new byte[pixelCount];
        }
        if (prefixTable == null) {
            prefixTable = new short[MAX_TABLE_SIZE];
        }
        if (suffixTable == null) {
            suffixTable = new byte[MAX_TABLE_SIZE];
        }
        if (pixelStack == null) {
            // One extra slot because a single code can push one more byte than the table size.
            pixelStack = new byte[MAX_TABLE_SIZE + 1];
        }
    }

    /**
     * Reads a size byte and then that many bytes into blockBuffer, returning the count. Size 0 is
     * a terminator; -1 at end of stream also returns 0, which ends skipSubBlocks.
     */
    private int readBlock() {
        blockSize = readByte();
        int bytesRead = 0;
        if (blockSize > 0) {
            try {
                while (bytesRead < blockSize) {
                    int readCount = inputStream.read(blockBuffer, bytesRead, blockSize - bytesRead);
                    if (readCount == -1) {
                        break;
                    } else {
                        bytesRead += readCount;
                    }
                }
            } catch (IOException e) {
                AdLogger.error(TAG, "read block IOException");
            } catch (Exception e) {
                AdLogger.error(TAG, "read block fail");
            }

            // A block cut short by end of stream or an exception marks the decode as failed.
            if (bytesRead < blockSize) {
                status = 1;
            }
        }
        return bytesRead;
    }

    private boolean isAborted() {
        synchronized (flagLock) {
            return aborted;
        }
    }

    /**
     * Reads and discards sub-blocks up to the zero-length terminator or the first error.
     */
    private void skipSubBlocks() {
        do {
            readBlock();
        } while (blockSize > 0 && !hasError());
    }

    // Decodes the LZW-compressed pixel indices of the current frame into indexBuffer
    private void decodeLzw() {
        int pixelCount = imageWidth * imageHeight;
        ensureBuffers(pixelCount);

        // For example, a minimum code size of 8 gives clear 256, end 257, first free code 258 and
        // 9-bit codes with mask 0x1FF.
        int minCodeSize = readByte();
        int clear = 1 << minCodeSize;
        int endOfInformation = clear + 1;
        int next = clear + 2;
        int previousCode = -1;
        int bitsPerCode = minCodeSize + 1;
        int codeMask = (1 << bitsPerCode) - 1;
        // Single-byte root strings: code i decodes to index i.
        for (int i = 0; i < clear; i++) {
            prefixTable[i] = 0;
            suffixTable[i] = (byte) i;
        }

        int stackTop = 0;
        int pixelIndex = 0;
        int firstCode = 0;
        int shift = 0;
        int databuf = 0;
        int bytesInBlock = 0;
        int pixelCount2 = 0;

        int i = 0;
        // Each pass either pops one decoded index from the stack, feeds one more byte into the bit
        // buffer, or takes one code from it.
        while (i < pixelCount) {
            if (stackTop != 0) {
                stackTop--;
                indexBuffer[pixelIndex++] = pixelStack[stackTop];
                i++;
                continue;
            }

            if (shift < bitsPerCode) {
                if (pixelCount2 == 0) {
                    pixelCount2 = readBlock();
                    if (pixelCount2 <= 0) {
                        break;
                    }
                    bytesInBlock = 0;
                }
                // Bits are packed least significant first, so each new byte goes above the bits
                // already buffered.
                databuf += (blockBuffer[bytesInBlock] & 0xff) << shift;
                shift += 8;
                bytesInBlock++;
                pixelCount2--;
                continue;
            }

            int currentCode = databuf & codeMask;
            databuf >>= bitsPerCode;
            shift -= bitsPerCode;
            // A code past the next free slot cannot be valid, and the end code finishes the frame;
            // both stop decoding.
            if (currentCode > next || currentCode == endOfInformation) {
                break;
            }

            if (currentCode == clear) {
                bitsPerCode = minCodeSize + 1;
                codeMask = (1 << bitsPerCode) - 1;
                next = clear + 2;
                previousCode = -1;
                continue;
            }

            // The first code after a clear is always a root, so its byte is emitted directly.
            if (previousCode == -1) {
                pixelStack[stackTop++] = suffixTable[currentCode];
                previousCode = currentCode;
                firstCode = previousCode;
                continue;
            }

            int inCode = currentCode;
            // A code equal to the next free slot is not in the table yet; its string is the
            // previous string plus that string's first byte.
            if (currentCode == next) {
                pixelStack[stackTop++] = (byte) firstCode;
                currentCode = previousCode;
            }

            // Walks the prefix chain, pushing bytes last to first so the stack pops them in order.
            while (currentCode > clear) {
                pixelStack[stackTop++] = suffixTable[currentCode];
                currentCode = prefixTable[currentCode];
            }

            firstCode = suffixTable[currentCode] & 0xff;
            // A full table stops decoding; the remaining pixels are zero-filled below.
            if (next >= MAX_TABLE_SIZE) {
                break;
            }

            pixelStack[stackTop++] = (byte) firstCode;
            prefixTable[next] = (short) previousCode;
            suffixTable[next] = (byte) firstCode;
            next++;

            // The code width grows when next hits a power of two: at 9 bits with mask 511, next
            // 512 gives 10 bits and mask 1023; width stays at 12 bits.
            if ((next & codeMask) == 0 && next < MAX_TABLE_SIZE) {
                bitsPerCode++;
                codeMask += next;
            }
            previousCode = inCode;
        }

        // Missing data from a truncated or stopped stream becomes index 0 rather than leftover
        // values.
        while (i < pixelCount) {
            indexBuffer[i++] = 0;
        }
    }

    private void readGraphicControl() {
        // Skips the extension's block size byte.
        readByte();

        int packed = readByte();
        // Bits 2-4 hold the disposal method; 0 is treated as do-not-dispose.
        disposalMethod = (packed & 0x1c) >> 2;
        if (disposalMethod == DISPOSE_UNSPECIFIED) {
            disposalMethod = DISPOSE_DO_NOT;
        }
        hasTransparency = (packed & 1) != 0;
        // The delay is in hundredths of a second, so 5 becomes 50 ms, then raised to minFrameDelay
        // if that is larger.
        frameDelay = readShort() * 10;

        if (minFrameDelay > frameDelay) {
            frameDelay = minFrameDelay;
        }

        transparentColorIndex = readByte();
        // Consumes the block terminator so the next read lands on a block introducer.
        readByte();
    }

    /**
     * Records what prepareCanvas needs for the next frame, then clears the per-frame extension
     * values so a frame without its own extension gets no transparency, no disposal and
     * minFrameDelay.
     */
    private void saveFrameState() {
        lastDisposalMethod = disposalMethod;
        lastImageLeft = imageLeft;
        lastImageTop = imageTop;
        lastImageWidth = imageWidth;
        lastImageHeight = imageHeight;

        savedBackgroundPixel = backgroundColor;
        savedPixels = framePixels;
        hasTransparency = false;
        disposalMethod = DISPOSE_UNSPECIFIED;
        localColorTable = null;
        frameDelay = minFrameDelay;
    }

    public boolean isClosed() {
        synchronized (frameLock) {
            return closed;
        }
    }

    /**
     * Returns the next decoded frame, or null once the stream is closed, ends or fails. On abort
     * it closes the stream, so later calls return null.
     */
    public GifFrame nextFrame() {
        if (isClosed()) {
            setAbort(true);
            return null;
        }

        while (!isAborted()) {
            // An error from any earlier read becomes an abort here, ending the loop.
            if (hasError()) {
                setAbort(true);
                break;
            }

            int code = readByte();
            // Stray zero bytes, such as extra block terminators, are skipped.
            if (code == 0) {
                continue;
            }
            switch (code) {
                case EXTENSION_INTRODUCER:
                    code = readByte();
                    if (GCE_LABEL == code) {
                        readGraphicControl();
                    } else {
                        skipSubBlocks();
                    }
                    continue;
                case IMAGE_SEPARATOR:
                    // A frame that fails returns null and sets status, so the next loop pass
                    // aborts.
                    GifFrame nextFrame = decodeNextFrame();
                    if (nextFrame != null) {
                        return nextFrame;
                    }
                    continue;
                // This byte ends decoding: the abort flag stops the loop and the stream is closed.
                case 59:
                    setAbort(true);
                    continue;
                default:
                    // Any other byte, including -1 at end of stream, is treated as corrupt data.
                    status = 1;
                    continue;
            }
        }

        if (isAborted()) {
            close();
        }

        return null;
    }

    /**
     * Sets the flag before handing the stream to al.Code, so repeated calls do nothing.
     */
    public void close() {
        synchronized (frameLock) {
            if (!closed) {
                closed = true;
                al.Code((Closeable) inputStream);
            }
        }
    }

    static {
        TAG = "\u3953";
    }
}
