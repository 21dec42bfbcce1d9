/*
 * Runs a command-line walk-through of the user facade. It starts a Spring context from
 * moad-context.xml, takes the usuariosFacade bean, inserts a user, changes its password, checks
 * the new and old passwords, and prints the user read back by the id the insert returned. The
 * steps depend on each other in this order: the update and checks act on the inserted user, and
 * the final read needs its id.
 */
package es.ja.cice.pct.moad.ejemplo;

import es.ja.cice.pct.moad.dao.facade.IUsuariosFacade;
import es.ja.cice.pct.moad.model.UsuarioImpl;

import java.math.BigDecimal;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Ejemplo: carga moad-context.xml, crea un usuario, le cambia la contraseña, la valida y muestra el
 * usuario leído de la base de datos.
 *
 * Argumentos (opcionales): usuario nombre contraseña nuevaContraseña.
 */
public final class Ejemplo {

    private Ejemplo() {
    }

    public static void main(final String[] args) throws Exception {
        // With fewer than four arguments, even one to three, all four built-in values are used.
        // Arguments past the fourth are ignored.
        String[] datos = args.length >= 4 ? args : new String[] {"jperez", "Juan", "inicial1", "nueva2"};
        // Try-with-resources closes the context when main ends or throws.
        try (ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("moad-context.xml")) {
            IUsuariosFacade usuarios = ctx.getBean("usuariosFacade", IUsuariosFacade.class);

            UsuarioImpl usuario = new UsuarioImpl();
            usuario.setCodigo(datos[0]);
            usuario.setUsuario(datos[0]);
            usuario.setNombre(datos[1]);
            usuario.setContrasena(datos[2]);
            // This returned id is the only key used later to read the user back.
            BigDecimal id = usuarios.insertarUsuario(usuario);
            System.out.println("Usuario creado con id " + id);

            usuarios.actualizarContrasena(datos[0], datos[3]);
            // Prints the check for the new password and then for the old one, so both results can
            // be compared.
            System.out.println("Contraseña cambiada. validarUsuario con la nueva: "
                    + usuarios.validarUsuario(datos[0], datos[3]) + "; con la anterior: "
                    + usuarios.validarUsuario(datos[0], datos[2]));

            UsuarioImpl leido = usuarios.obtenerUsuarioById(id);
            System.out.println("Usuario leído: id=" + leido.getId() + ", codigo=" + leido.getCodigo() + ", usuario="
                    + leido.getUsuario() + ", nombre=" + leido.getNombre() + ", contraseña=" + leido.getContrasena()
                    + ", público=" + leido.isPublico());
        }
    }
}
