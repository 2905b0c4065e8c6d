/*
 * Keeps a set of distinct ints in a height-balanced binary search tree, so search and add each
 * take O(log n) steps. add rebuilds the path from the root through the recursive insert, which
 * returns the possibly new subtree root that each caller stores back. Heights are recomputed
 * bottom-up, and a single or double rotation keeps sibling heights within one of each other.
 */
package com.cyderia.ydt.common.helper;

/**
 * A balanced search tree of ints (the hashes of messages already announced).
 */
public class AVLTree {
    private Node root;

    private static class Node {
        final int key;
        /**
         * A new node is a leaf of height 1, and height() counts a null child as 0.
         */
        int height = 1;
        Node left;
        Node right;

        Node(int key) {
            this.key = key;
        }
    }

    public boolean search(int key) {
        Node node = root;
        while (node != null) {
            if (key == node.key) {
                return true;
            }
            node = key < node.key ? node.left : node.right;
        }
        return false;
    }

    public void add(int key) {
        root = insert(root, key);
    }

    private static int height(Node node) {
        return node == null ? 0 : node.height;
    }

    private static void update(Node node) {
        node.height = Math.max(height(node.left), height(node.right)) + 1;
    }

    private static Node rotateRight(Node node) {
        Node left = node.left;
        node.left = left.right;
        left.right = node;
        // node is updated before its new parent, because the parent's height is derived from it.
        update(node);
        update(left);
        return left;
    }

    private static Node rotateLeft(Node node) {
        Node right = node.right;
        node.right = right.left;
        right.left = node;
        update(node);
        update(right);
        return right;
    }

    private static Node insert(Node node, int key) {
        if (node == null) {
            return new Node(key);
        }
        if (key < node.key) {
            node.left = insert(node.left, key);
        } else if (key > node.key) {
            node.right = insert(node.right, key);
        } else {
            // A duplicate key leaves the tree unchanged, so no height update or rotation is
            // needed.
            return node;
        }
        update(node);
        int balance = height(node.left) - height(node.right);
        if (balance > 1) {
            // Left-right case: the key went into the left child's right subtree, so that child is
            // rotated left first. Example: inserting 3, 1, 2 gives balance 2 at 3, and since 2 >
            // 1, node 1 is rotated left, then 3 right, leaving 2 at the root.
            if (key > node.left.key) {
                node.left = rotateLeft(node.left);
            }
            return rotateRight(node);
        }
        if (balance < -1) {
            if (key < node.right.key) {
                node.right = rotateRight(node.right);
            }
            return rotateLeft(node);
        }
        return node;
    }
}
