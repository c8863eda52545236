package cn.elreza.widgets;

/**
 * 数字改变时的监听
 */
public interface OnNumberChangedListener {

    /**
     * 当数字改变时会被调用
     * @param number 改变之后的新的数值
     */
    public void onNumberChanged(int number);

}
