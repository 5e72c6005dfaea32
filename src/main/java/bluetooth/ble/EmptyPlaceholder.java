package bluetooth.ble;

/**
 * 空码占位
 */
class EmptyPlaceholder{


}
