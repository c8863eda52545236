package cn.elreza.ko.report;

/**
 * 内建参数: 每个上报事件都带的参数, 由 ReportEvent.setBuiltinParams 配置.
 */
public class BuiltinParams {
  /**
   * 平台版本.
   */
  public int versionPlat;
  /**
   * 渠道.
   */
  public String channel;
  /**
   * 产品内部ID.
   */
  public int innerId;
  /**
   * 操作系统.
   */
  public String os;
  /**
   * 引擎.
   */
  public String engine;
  /**
   * 产品名.
   */
  public String productName;
  /**
   * 设备名.
   */
  public String deviceName;
}
