/*
 * Wraps an object so that non-public or hidden members can be called and read by name. invoke
 * turns the arguments into their runtime classes and tries an exact signature lookup through
 * public, then declared, methods up the class chain. If that fails, it scans for any method whose
 * parameters accept those classes. Results come back wrapped so calls can be chained, and get()
 * unwraps them. Reflection failures surface as PluginException. holdsClass is always false, so
 * members are looked up on the target's runtime class.
 */
package cn.elreza.ko.plugin.framework.loader;

import cn.elreza.ko.plugin.framework.exception.PluginException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public class Reflector {
    private final Object target;
    private final boolean holdsClass;

    private Reflector(Object targetObject) {
        this.target = targetObject;
        this.holdsClass = false;
    }

    public static Reflector wrap(Object target) {
        return new Reflector(target);
    }

    /**
     * A void method returns the wrapper of its own target, so a chain continues on that object.
     * Otherwise the return value, possibly null, is wrapped.
     */
    private static Reflector invokeMethod(Method method, Object target, Object[] params) {
        try {
            makeAccessible(method);
            Reflector by;
            if (method.getReturnType() == Void.TYPE) {
                method.invoke(target, params);
                by = wrap(target);
            } else {
                by = wrap(method.invoke(target, params));
            }
            return by;
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * Arguments arrive boxed, so primitive parameter types are boxed before comparing: an int
     * parameter and an Integer argument both become Integer.
     */
    public static Class<?> toBoxedClass(Class<?> classType) {
        if (classType == null) {
            return null;
        }
        if (classType.isPrimitive()) {
            if (boolean.class == classType)
                return Boolean.class;
            if (int.class == classType)
                return Integer.class;
            if (long.class == classType)
                return Long.class;
            if (short.class == classType)
                return Short.class;
            if (byte.class == classType)
                return Byte.class;
            if (double.class == classType)
                return Double.class;
            if (float.class == classType)
                return Float.class;
            if (char.class == classType)
                return Character.class;
            if (void.class == classType)
                return Void.class;
        }
        return classType;
    }

    /**
     * Public members of public classes are returned untouched. Any other member gets
     * setAccessible(true) if it is not already accessible.
     */
    public static <T extends AccessibleObject> T makeAccessible(T obj) {
        if (null == obj) return null;
        if (obj instanceof Member) {
            Member member = (Member) obj;
            if (Modifier.isPublic(member.getModifiers())
                    && Modifier.isPublic(member.getDeclaringClass().getModifiers())) {
                return obj;
            }
        }
        if (!obj.isAccessible())
            obj.setAccessible(true);
        return obj;
    }

    /**
     * Matches exact types only. getMethod finds public members, including inherited ones, and then
     * getDeclaredMethod is tried on each class up the chain. A String argument matches foo(String)
     * but not foo(Object).
     */
    private Method findMethod(String methodName, Class<?>[] paramTypes) throws NoSuchMethodException {
        Class current = getTargetClass();
        try {
            return current.getMethod(methodName, paramTypes);
        } catch (NoSuchMethodException e) {
            while (true) {
                try {
                    return current.getDeclaredMethod(methodName, paramTypes);
                } catch (NoSuchMethodException next) {
                    current = current.getSuperclass();
                    if (current == null) break;
                }
            }
        }
        throw new NoSuchMethodException();
    }

    private boolean matchesMethod(Method method, String methodName, Class<?>[] paramTypes) {
        return (method.getName().equals(methodName)) && paramsMatch(method.getParameterTypes(), paramTypes);
    }

    /**
     * Lengths must agree. A null argument matches any parameter, and every other argument class
     * must be assignable to the boxed parameter type.
     */
    private boolean paramsMatch(Class<?>[] paramTypes, Class<?>[] paramTypes2) {
        if (paramTypes.length == paramTypes2.length) {
            for (int i = 0; i < paramTypes2.length; i++)
                if ((paramTypes2[i] != NullArgument.class) && (!toBoxedClass(paramTypes[i]).isAssignableFrom(toBoxedClass(paramTypes2[i])))) {
                    return false;
                }
            return true;
        }
        return false;
    }

    /**
     * A null varargs array counts as no arguments. Null elements become NullArgument because they
     * have no class.
     */
    private static Class<?>[] toClasses(Object[] array) {
        Class<?>[] results;
        if (array != null) {
            results = new Class<?>[array.length];
            for (int i = 0; i < array.length; i++) {
                Object val = array[i];
                results[i] = (val == null ? NullArgument.class : val.getClass());
            }
        } else {
            results = new Class<?>[0];
        }
        return results;
    }

    /**
     * Lets setField accept another wrapper as its value.
     */
    private static Object unwrap(Object object) {
        return (object instanceof Reflector) ? ((Reflector) object).get() : object;
    }

    /**
     * Searches public methods first, then declared methods class by class up the hierarchy, and
     * the first compatible method found is used.
     */
    private Method findSimilarMethod(String methodName, Class<?>[] paramTypes) throws NoSuchMethodException {
        Class current = getTargetClass();
        Method[] publicMethods = current.getMethods();
        for (Method method : publicMethods)
            if (matchesMethod(method, methodName, paramTypes))
                return method;
        do {
            Method[] declaredMethods = current.getDeclaredMethods();
            for (Method method : declaredMethods)
                if (matchesMethod(method, methodName, paramTypes)) {
                    return method;
                }
            current = current.getSuperclass();
        } while (current != null);
        throw new NoSuchMethodException("No similar method " + methodName + " with params "
                + Arrays.toString(paramTypes) + " could be found on type " + getTargetClass() + ".");
    }

    /**
     * Public fields come from getField. Otherwise declared fields are searched up the class chain
     * and made accessible. If none is found, the first NoSuchFieldException is wrapped.
     */
    private Field findField(String fieldName) {
        Class current = getTargetClass();
        try {
            return current.getField(fieldName);
        } catch (NoSuchFieldException e) {
            do {
                try {
                    return makeAccessible(current.getDeclaredField(fieldName));
                } catch (NoSuchFieldException next) {
                    current = current.getSuperclass();
                }
            } while (current != null);
            throw new PluginException(e);
        }
    }

    public Reflector setField(String fieldName, Object value) {
        try {
            Field field = findField(fieldName);
            field.set(this.target, unwrap(value));
            return this;
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    /**
     * For example, invoke("foo", "x", 3) looks up foo(String, Integer) exactly, which misses
     * foo(String, int). The similar-method scan then accepts it because int boxes to Integer.
     */
    public Reflector invoke(String methodName, Object... args) {
        Class[] classes = toClasses(args);
        try {
            return invokeMethod(findMethod(methodName, classes), this.target, args);
        } catch (NoSuchMethodException e) {
            try {
                return invokeMethod(findSimilarMethod(methodName, classes), this.target, args);
            } catch (NoSuchMethodException e2) {
                throw new PluginException(e2);
            }
        }
    }

    /**
     * The cast is unchecked, so a type mismatch fails at the caller's assignment, not here.
     */
    public <T> T get() {
        return (T) this.target;
    }

    public <T> T getField(String name) {
        return (T) wrapField(name).get();
    }

    public Reflector wrapField(String name) {
        try {
            // The field value is wrapped, and getField unwraps the same value.
            return wrap(findField(name).get(this.target));
        } catch (Exception e) {
            throw new PluginException(e);
        }
    }

    public Class<?> getTargetClass() {
        return this.holdsClass ? (Class<?>) this.target : this.target.getClass();
    }

    public Reflector call(String methodName) {
        return invoke(methodName, new Object[0]);
    }

    /**
     * Equality and hash follow the target, so two wrappers of equal objects are equal.
     */
    public boolean equals(Object obj) {
        return (obj instanceof Reflector) ? this.target.equals(((Reflector) obj).get()) : false;
    }

    public int hashCode() {
        return this.target.hashCode();
    }

    public String toString() {
        return this.target.toString();
    }
}
