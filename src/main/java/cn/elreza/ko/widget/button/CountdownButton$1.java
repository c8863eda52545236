package cn.elreza.ko.widget.button;

/**
 * Declares no members and carries no behaviour.
 */
class CountdownButton$1 {
}
