// Stands in for the module-routing "ability" runtime's router, in one process: it finds the
// ability units (the generated <ability class>$$AUImpl classes), brings each up, keeps the methods
// they register and routes index calls to them by ability key and method name.
package com.velvara.ability;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.velvara.ability.interfaces.IAbilityUnit;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dalvik.system.DexFile;

public final class AbilityRouter {
    private static final String UNIT_SUFFIX = "$$AUImpl";

    private static Application application;
    private static final Map<String, IAbilityUnit> units = new HashMap<>();
    private static final Map<String, Map<String, List<AbilityParam>>> methods = new HashMap<>();

    private AbilityRouter() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Brings up every ability unit in the app's code. */
    public static void initAbilityUnit() {
        for (String name : unitClassNames()) {
            getUnit(name.substring(0, name.length() - UNIT_SUFFIX.length()));
        }
    }

    /** Whether this is the app's main process, the one a unit bound to no process lives in. */
    public static boolean isCurProcess() {
        return processName().equals(app().getPackageName());
    }

    /** Whether this is the named process; a name starting with ':' is one of the app's own. */
    public static boolean isProcess(String process) {
        String name = process.startsWith(":") ? app().getPackageName() + process : process;
        return processName().equals(name);
    }

    /** Called by a unit's method registry: calls for the unit's key go to it from now on. */
    public static synchronized void addUnit(IAbilityUnit unit) {
        units.put(unit.getAbilityKey(), unit);
        methods.put(unit.getAbilityKey(), new HashMap<String, List<AbilityParam>>());
    }

    /** Called by a unit's method registry: the unit offers this method with these parameters. */
    public static synchronized void addMethod(IAbilityUnit unit, String method, List<AbilityParam> params) {
        methods.get(unit.getAbilityKey()).put(method, params);
    }

    /**
     * Calls method on the unit with this key, each argument set as the value of the parameter the
     * unit registered in its place. Returns null when the app has no such unit in this process;
     * notSupported when the unit registered no such method with that many parameters.
     */
    public static AbilityResult invoke(String key, String method, Object[] args) throws Exception {
        IAbilityUnit unit = getUnit(key);
        if (unit == null) {
            return null;
        }
        List<AbilityParam> declared;
        synchronized (AbilityRouter.class) {
            declared = methods.get(key).get(method);
        }
        if (declared == null || declared.size() != args.length) {
            return AbilityResult.notSupported();
        }
        List<AbilityParam> params = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            AbilityParam param = new AbilityParam();
            param.setDataType(declared.get(i).getDataType());
            param.setClassName(declared.get(i).getClassName());
            param.setValue(args[i]);
            params.add(param);
        }
        return unit.onInvokeMethod(method, params);
    }

    /**
     * The unit for this key. On first use its class (key + "$$AUImpl") is made and registered,
     * then started; no start-up data is configured for it, so its extra is null. Null when there
     * is no such class, or when the unit does not register in this process.
     */
    private static synchronized IAbilityUnit getUnit(String key) {
        IAbilityUnit unit = units.get(key);
        if (unit != null) {
            return unit;
        }
        try {
            Class<?> unitClass = Class.forName(key + UNIT_SUFFIX, true, AbilityRouter.class.getClassLoader());
            ((IAbilityUnit) unitClass.getDeclaredConstructor().newInstance()).registerUnit(app());
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make the ability unit " + key, e);
        }
        unit = units.get(key);
        if (unit != null) {
            unit.initUnit(app(), null);
        }
        return unit;
    }

    private static Application app() {
        if (application == null) {
            throw new IllegalStateException("AbilityRouter.init(Application) has not run");
        }
        return application;
    }

    private static String processName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == Process.myPid()) {
                return info.processName;
            }
        }
        return "";
    }

    /** The $$AUImpl classes in the app's code: its class folder on a JVM, its dex on a device. */
    private static List<String> unitClassNames() {
        List<String> names = new ArrayList<>();
        try {
            URL self = AbilityRouter.class.getResource("AbilityRouter.class");
            if (self != null && "file".equals(self.getProtocol())) {
                // com/velvara/ability/AbilityRouter.class: four levels below the folder's root
                File root = new File(self.toURI()).getParentFile().getParentFile().getParentFile().getParentFile();
                collectUnitClasses(root, "", names);
            } else {
                Enumeration<String> entries = new DexFile(app().getPackageCodePath()).entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement();
                    if (name.endsWith(UNIT_SUFFIX)) {
                        names.add(name);
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("cannot list the app's classes", e);
        }
        return names;
    }

    private static void collectUnitClasses(File folder, String packagePrefix, List<String> names) {
        for (File file : folder.listFiles()) {
            String name = file.getName();
            if (file.isDirectory()) {
                collectUnitClasses(file, packagePrefix + name + ".", names);
            } else if (name.endsWith(UNIT_SUFFIX + ".class")) {
                names.add(packagePrefix + name.substring(0, name.length() - ".class".length()));
            }
        }
    }
}
