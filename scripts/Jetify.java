/*
 * Rewrites the class files in a jar so that any type name starting with a listed support-library
 * prefix points at its replacement package. Every other entry is copied byte for byte. main
 * streams the input entry by entry into a temporary jar and passes each .class entry through an
 * ASM ClassRemapper driven by the PREFIXES table. Only once the whole output has been written does
 * it move that jar over the input path.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Rewrites a library jar's references to the old support library to the AndroidX classes, as Android's build does for
 * AARs that were published before AndroidX (java -cp asm.jar:asm-commons.jar Jetify.java classes.jar).
 */
public class Jetify {
    /**
     * Insertion order matters because map returns the first key that is a prefix of the name. The
     * more specific "v4/view/animation/" key must therefore stay ahead of "v4/view/". That way
     * android/support/v4/view/animation/X becomes androidx/interpolator/view/animation/X rather
     * than androidx/core/view/animation/X.
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();
    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        // Keys without a trailing slash also match longer names, so AppBarLayout$Behavior becomes
        // com/google/android/material/appbar/AppBarLayout$Behavior.
        PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PREFIXES.put("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");
        PREFIXES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PREFIXES.put("android/support/v4/view/animation/", "androidx/interpolator/view/animation/");
        PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
        PREFIXES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws Exception {
        Path jar = Path.of(args[0]);
        // Output goes to a temporary file, so the input jar stays untouched if reading or
        // remapping throws; the move then never runs and the temporary file is left behind.
        Path out = Files.createTempFile("jetified", ".jar");
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    // Only the matched prefix is swapped; the rest of the name, including any
                    // nested-class suffix, is kept.
                    if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
                }
                // A name that matches no key, such as java/lang/String, passes through unchanged.
                return name;
            }
        };
        try (ZipFile in = new ZipFile(jar.toFile()); ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
            for (Enumeration<? extends ZipEntry> en = in.entries(); en.hasMoreElements(); ) {
                ZipEntry entry = en.nextElement();
                byte[] data;
                try (InputStream is = in.getInputStream(entry)) {
                    data = is.readAllBytes();
                }
                if (entry.getName().endsWith(".class")) {
                    // With flags 0 the writer recomputes neither max stack nor frames. The reader,
                    // also given flags 0, passes the existing frames through the remapper instead.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // The new entry carries only the name, so the source entry's timestamps and other
                // metadata are not copied, and the stream's default compression applies.
                zos.putNextEntry(new ZipEntry(entry.getName()));
                zos.write(data);
                zos.closeEntry();
            }
        }
        // The move runs only after the try block has closed both files; REPLACE_EXISTING lets the
        // finished jar overwrite args[0].
        Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
    }
}
