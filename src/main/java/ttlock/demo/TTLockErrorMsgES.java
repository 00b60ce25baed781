/*
 * Maps lock error codes to enum constants that carry a Spanish description and an English message,
 * plus report details (lock name, MAC, command byte, date) set through mutators. getInstance turns
 * a lowercase hex string such as "0x1b" into a constant, and getErrorCode turns a constant back
 * into that same string, so the two round-trip. Each constant exists once per JVM, so the lock
 * name, MAC, command and date written to it are shared by every reference to that constant, and a
 * later setter call overwrites what an earlier caller wrote.
 */
package ttlock.demo;

/**
 * Each constant's first argument is its numeric code in decimal, while getInstance matches the hex
 * spelling of the same number; for example, 27 for INVALID_COMMAND is looked up as "0x1b".
 */
public enum TTLockErrorMsgES {
    SUCCESS( 0,"éxito","success"),
    LOCK_CRC_CHECK_ERROR( 1,"Error de CRC","CRC error"),
    LOCK_NO_PERMISSION( 2,"No administrador, no tiene permiso.","Not administrator, has no permission."),
    LOCK_ADMIN_CHECK_ERROR( 3,"Contraseña de administrador incorrecta","Wrong administrator password."),
    LOCK_IS_IN_SETTING_MODE( 5,"el bloqueo está en modo de configuración","lock is in setting mode"),
    LOCK_NOT_EXIST_ADMIN( 6,"la cerradura no tiene administrador","lock has no administrator"),
    LOCK_IS_IN_NO_SETTING_MODE( 7,"Modo sin ajuste","Non-setting mode"),
    LOCK_DYNAMIC_PWD_ERROR( 8,"código dinámico inválido","invalid dynamic code"),
    LOCK_NO_POWER( 10,"quedarse sin batería","run out of battery"),
    LOCK_INIT_KEYBOARD_FAILED( 11,"inicializar contraseña del teclado fallada","initialize keyboard password falied"),
    LOCK_KEY_FLAG_INVALID( 13,"ekey inválido, la posición de la bandera de bloqueo es baja","invalid ekey, lock flag position is low"),
    LOCK_USER_TIME_EXPIRED( 14,"ekey expiró","ekey expired"),
    LOCK_PASSWORD_LENGTH_INVALID( 15,"longitud de contraseña inválida","invalid password length"),
    LOCK_SUPER_PASSWORD_IS_SAME_WITH_DELETE_PASSWORD( 16,"la super contraseña de administrador es la misma que la contraseña de eliminación","admin super password is same with delete password"),
    LOCK_USER_TIME_INEFFECTIVE( 17,"ekey no se ha hecho efectivo","ekey hasn't become effective"),
    LOCK_USER_NOT_LOGIN( 18,"el usuario no inicia sesión","user not login"),
    LOCK_OPERATE_FAILED( 19,"Ha fallado. Error indefinido","Failed. Undefined error."),
    LOCK_PASSWORD_EXIST( 20,"la contraseña ya existe","password already exists."),
    LOCK_PASSWORD_NOT_EXIST( 21,"Un código de acceso que nunca se ha utilizado en la cerradura no se puede cambiar","password not exists or never be used"),
    LOCK_NO_FREE_MEMORY( 22,"sin memoria","out of memory"),
    NO_DEFINED_ERROR( 23,"sin error definido","no defined error"),
    IC_CARD_NOT_EXIST( 24,"El número de tarjeta no existe.","Card number not exist."),
    FR_NOT_EXIST( 26,"La huella digital no existe.","Finger print not exist."),
    INVALID_COMMAND( 27,"Comando inválido","Invalid command"),
    INVALID_VENDOR( 29,"cadena de proveedor inválida","invalid vendor string"),
    LOCK_REVERSE( 30,"",""),
    RECORD_NOT_EXIST( 31,"registro no existe","record not exist"),
    AES_PARSE_ERROR( 48,"error de análisis aes","aes parse error"),
    KEY_INVALID( 49,"clave no válida, se puede restablecer","key invalid, may be reset"),
    LOCK_NOT_SUPPORT_CHANGE_PASSCODE( 96,"el bloqueo no es compatible para modificar la contraseña.","the lock doesn't support to modify password."),
    /**
     * Codes from 1024 (0x400) up are also written in decimal; 1040 is 0x410, which is why
     * SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES follows 0x409 in getInstance with nothing from 0x40a
     * to 0x40f in between.
     */
    LOCK_CONNECT_FAIL( 1024,"bloquear conectar tiempo de espera","lock connect time out"),
    LOCK_IS_BUSY( 1025,"bloquear conectar tiempo de espera","lock is busy"),
    LOCK_IS_DISCONNECTED( 1026,"la cerradura está desconectada","lock is disconnected"),
    DATA_FORMAT_ERROR( 1027,"el formato del parámetro o el contenido es incorrecto","parameter error"),
    LOCK_IS_NOT_SUPPORT( 1028,"el bloqueo no es compatible con esta operación","invalid command"),
    BLE_SERVER_NOT_INIT( 1029,"bluetooth está desactivado","not init or bluetooth is disable"),
    SCAN_FAILED_ALREADY_START( 1030,"no puede iniciar la exploración ya que la aplicación ya ha iniciado la exploración BLE con la misma configuración","BLE scan already started by the app"),
    SCAN_FAILED_APPLICATION_REGISTRATION_FAILED( 1031,"no puede comenzar a escanear ya que la aplicación no se puede registrar","fails to start scan as app cannot be registered"),
    SCAN_FAILED_INTERNAL_ERROR( 1032,"no puede iniciar la exploración debido a un error interno","fails to start scan due an internal error"),
    SCAN_FAILED_FEATURE_UNSUPPORTED( 1033,"no puede iniciar la exploración optimizada de energía ya que esta función no es compatible","fails to start power optimized scan as this feature is not supported"),
    SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES( 1040,"no puede iniciar el escaneo porque no tiene recursos de hardware","fails to start scan as it is out of hardware resources"),
    INIT_WIRELESS_KEYBOARD_FAILED( 1041,"agregar teclado fallido","failed to init wireless keyboard"),
    WIRELESS_KEYBOARD_NO_RESPONSE( 1042,"teclado inalámbrico sin respuesta","time out"),
    DEVICE_CONNECT_FAILED( 1043,"tiempo de conexión del dispositivo","device connect time out"),
    ;
    /**
     * Stores the code and both texts; lockName and lockMac start as null, and command and date
     * start as zero, until their setters run.
     */
    private TTLockErrorMsgES(int code,String description,String errorMsg){
        this.errorCode = code;
        this.description = description;
        this.errorMsg = errorMsg;
    }
    /**
     * Public and mutable on a shared constant, so direct writes bypass the setters and change the
     * value seen by every holder of this constant.
     */
    public String lockName;
    public String lockMac;
    /**
     * Signed byte, so the values 0x80 to 0xff are stored as negative numbers, which getCommand
     * renders as unsigned hex.
     */
    public byte command;
    public long date;
    /**
     * Set only by the constructor; getErrorCode renders it in hex for display and for lookup
     * through getInstance.
     */
    public int  errorCode;
    public String description;
    public String errorMsg;

    /**
     * Lookup is an exact string match against lowercase hex with a "0x" prefix and no leading
     * zeros, so "0xA" or "0x0a" yields null. A null argument makes the String switch throw
     * NullPointerException rather than return null.
     */
    public static TTLockErrorMsgES getInstance(String errorCode){
        switch (errorCode){
            case "0x0":
                return SUCCESS;
            case "0x1":
                return LOCK_CRC_CHECK_ERROR;
            case "0x2":
                return LOCK_NO_PERMISSION;
            case "0x3":
                return LOCK_ADMIN_CHECK_ERROR;
            case "0x5":
                return LOCK_IS_IN_SETTING_MODE;
            case "0x6":
                return LOCK_NOT_EXIST_ADMIN;
            case "0x7":
                return LOCK_IS_IN_NO_SETTING_MODE;
            case "0x8":
                return LOCK_DYNAMIC_PWD_ERROR;
            case "0xa":
                return LOCK_NO_POWER;
            case "0xb":
                return LOCK_INIT_KEYBOARD_FAILED;
            case "0xd":
                return LOCK_KEY_FLAG_INVALID;
            case "0xe":
                return LOCK_USER_TIME_EXPIRED;
            case "0xf":
                return LOCK_PASSWORD_LENGTH_INVALID;
            case "0x10":
                return LOCK_SUPER_PASSWORD_IS_SAME_WITH_DELETE_PASSWORD;
            case "0x11":
                return LOCK_USER_TIME_INEFFECTIVE;
            case "0x12":
                return LOCK_USER_NOT_LOGIN;
            case "0x13":
                return LOCK_OPERATE_FAILED;
            case "0x14":
                return LOCK_PASSWORD_EXIST;
            case "0x15":
                return LOCK_PASSWORD_NOT_EXIST;
            case "0x16":
                return LOCK_NO_FREE_MEMORY;
            case "0x17":
                return NO_DEFINED_ERROR;
            case "0x18":
                return IC_CARD_NOT_EXIST;
            case "0x1a":
                return FR_NOT_EXIST;
            case "0x1b":
                return INVALID_COMMAND;
            case "0x1d":
                return INVALID_VENDOR;
            case "0x1e":
                return LOCK_REVERSE;
            case "0x1f":
                return RECORD_NOT_EXIST;
            case "0x30":
                return AES_PARSE_ERROR;
            case "0x31":
                return KEY_INVALID;
            case "0x60":
                return LOCK_NOT_SUPPORT_CHANGE_PASSCODE;
            case "0x400":
                return LOCK_CONNECT_FAIL;
            case "0x401":
                return LOCK_IS_BUSY;
            case "0x402":
                return LOCK_IS_DISCONNECTED;
            case "0x403":
                return DATA_FORMAT_ERROR;
            case "0x404":
                return LOCK_IS_NOT_SUPPORT;
            case "0x405":
                return BLE_SERVER_NOT_INIT;
            case "0x406":
                return SCAN_FAILED_ALREADY_START;
            case "0x407":
                return SCAN_FAILED_APPLICATION_REGISTRATION_FAILED;
            case "0x408":
                return SCAN_FAILED_INTERNAL_ERROR;
            case "0x409":
                return SCAN_FAILED_FEATURE_UNSUPPORTED;
            case "0x410":
                return SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES;
            case "0x411":
                return INIT_WIRELESS_KEYBOARD_FAILED;
            case "0x412":
                return WIRELESS_KEYBOARD_NO_RESPONSE;
            case "0x413":
                return DEVICE_CONNECT_FAILED;
        }
        // Any code without a constant, such as "0x4" or "0x19", falls through to here, so callers
        // must check the result for null.
        return null;
    }

    // Commands in the range 'A'..'Z' are shown as letters, others as hex
    public String getCommand() {
        // The comparison is on the numeric byte value, so 0x41 through 0x5a become the letters 'A'
        // through 'Z', and negative bytes always fail the test.
        if (command>='A'&&command<='Z')  {
            return String.valueOf((char)command);
        }
        // The %#x conversion adds the "0x" prefix and treats a negative byte as unsigned, so
        // (byte)0x05 gives "0x5" and (byte)-1 gives "0xff".
        return String.format("%#x",command);
    }
    /**
     * Writes to the shared constant, so a later call from anywhere replaces this value for all
     * readers.
     */
    public void setCommand(byte command){
        this.command = command;
    }
    public long getDate() {
        return this.date;
    }
    /**
     * The unit and epoch of date are whatever the caller supplies; this enum only stores and
     * returns the value.
     */
    public void setDate(long date){
        this.date = date;
    }

    public String getDescription() {
        return this.description;
    }
    /**
     * Produces the same lowercase form that getInstance expects; for example, LOCK_NO_POWER with
     * code 10 gives "0xa", and getInstance("0xa") returns LOCK_NO_POWER again.
     */
    public String getErrorCode() {
        return String.format("%#x",this.errorCode);
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public String getLockmac() {
        return this.lockMac;
    }

    /**
     * Despite the lowercase "m" in the accessor names, this setter and getLockmac both use the
     * lockMac field.
     */
    public void setLockmac(String lockmac){
        this.lockMac = lockmac;
    }

    public String getLockname() {
        return this.lockName;
    }

    /**
     * Like the MAC setter, this writes to the one shared constant, so the name reflects the most
     * recent call and not necessarily the lock that produced this error.
     */
    public void setLockname(String lockname){
        this.lockName = lockname;
    }

}
