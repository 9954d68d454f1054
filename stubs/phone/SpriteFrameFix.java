package phone;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.objectweb.asm.ClassAdapter;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodAdapter;
import org.objectweb.asm.MethodVisitor;

/**
 * Stand-in fix for the phone (MicroEmulator 2.0.4), not part of the game.
 * The emulator's Sprite finds a frame in its image, for pixel-level
 * collisions, by the number of rows where the number of columns is meant:
 * a sprite whose image has more columns than rows throws
 * IllegalArgumentException from collidesWith(..., true) in its later frames,
 * and the game, which checks its collisions while painting, stands still.
 * This agent makes that method read the columns, as a phone does.
 */
public class SpriteFrameFix implements ClassFileTransformer {

    public static void premain(String arguments, Instrumentation instrumentation) {
        instrumentation.addTransformer(new SpriteFrameFix());
    }

    public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
            ProtectionDomain domain, byte[] classFile) {
        if (!"javax/microedition/lcdui/game/Sprite".equals(className)) {
            return null;
        }
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(classFile).accept(new ClassAdapter(writer) {
            public MethodVisitor visitMethod(int access, String name, String descriptor,
                    String signature, String[] exceptions) {
                MethodVisitor method = super.visitMethod(access, name, descriptor, signature, exceptions);
                if (!name.equals("collidesWithPixelLevel")) {
                    return method;
                }
                return new MethodAdapter(method) {
                    public void visitFieldInsn(int opcode, String owner, String field, String type) {
                        super.visitFieldInsn(opcode, owner, field.equals("rows") ? "cols" : field, type);
                    }
                };
            }
        }, 0);
        return writer.toByteArray();
    }
}
