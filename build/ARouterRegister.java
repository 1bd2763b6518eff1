import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;

/**
 * What the ARouter register plugin does in an Android build (ARouter's dex scan finds nothing on the JVM):
 * LogisticsCenter.loadRouterMap() gets one register("...") call per route root, provider group and
 * interceptor group class found under com/alibaba/android/arouter/routes in the given classes folder.
 * Usage: java -cp asm.jar build/ARouterRegister.java target/classes
 */
public class ARouterRegister {
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws IOException {
        // The routes folder must exist: Files.list throws otherwise, and LogisticsCenter is left
        // unchanged.
        Path classes = Paths.get(args[0]), routes = classes.resolve("com/alibaba/android/arouter/routes");
        List<String> names;
        try (Stream<Path> s = Files.list(routes)) {
            // Group classes are left out because a root class maps them. Dropping the six
            // characters of ".class" yields the class name, and sorting keeps the injected order
            // the same on every run.
            names = s.map(p -> p.getFileName().toString())
                    .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class"))
                    .map(n -> "com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6))
                    .sorted().collect(Collectors.toList());
        }
        Path center = classes.resolve(CENTER + ".class");
        ClassReader reader = new ClassReader(Files.readAllBytes(center));
        // With flags 0, ASM computes neither frames nor max stack, so visitMaxs below must raise
        // the stack size itself.
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, ex);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override public void visitInsn(int opcode) {
                        // The calls go before every RETURN, so each exit path of loadRouterMap
                        // registers all names.
                        if (opcode == Opcodes.RETURN) for (String n : names) {
                            super.visitLdcInsn(n);
                            super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                        }
                        super.visitInsn(opcode);
                    }
                    // Each injected ldc pushes one slot that the invoke consumes, so a stack of 1
                    // suffices.
                    @Override public void visitMaxs(int maxStack, int maxLocals) { super.visitMaxs(Math.max(maxStack, 1), maxLocals); }
                };
            }
        }, 0);
        // The class is overwritten in place, so a second run injects every call again.
        Files.write(center, writer.toByteArray());
        System.out.println("arouter-register: " + names.size() + " route classes");
    }
}
