package cn.elreza.ko;

public final class R {
    public static final class string {
        public static final int ko_app_not_exist = 0x7f0c06e2;
        public static final int ko_game_install_file_delete = 0x7f0c0b52;
        public static final int ko_game_not_support_system = 0x7f0c07fd;
        public static final int ko_task_status_add_fail = 0x7f0c09f0;
        public static final int ko_task_status_add_success = 0x7f0c09f1;
        public static final int ko_task_status_deleted = 0x7f0c09f2;
        public static final int ko_task_status_failed = 0x7f0c09f4;
        public static final int ko_task_status_resume_fail = 0x7f0c09f7;
        public static final int ko_task_status_success = 0x7f0c09f9;
    }
}
