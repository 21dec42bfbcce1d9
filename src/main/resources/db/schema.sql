-- Stand-in of the Oracle schema MOAD_ESQ (H2 in Oracle mode), created when the Spring context starts.
-- One table per mapper namespace, named as the namespace without its MOAD_ESQ_ prefix.

CREATE SCHEMA IF NOT EXISTS MOAD_ESQ;

-- Procedure that DBUserDatasourceAdvisor calls on every connection: keeps the user's name in the
-- session variable @MOAD_USUARIO.
CREATE ALIAS IF NOT EXISTS SET_MOAD_CTX AS 'void setMoadCtx(java.sql.Connection con, String usuario) throws java.sql.SQLException {
    java.sql.PreparedStatement ps = con.prepareStatement("SET @MOAD_USUARIO = ?");
    ps.setString(1, usuario);
    ps.execute();
    ps.close();
}';

-- ==== issue 3: audit, accesses, countries, annexes, templates, submission versions, ENI, preferences ====

CREATE TABLE MOAD_ESQ.MOADD_AUDITORIA (
    ID NUMBER(19) PRIMARY KEY
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_AUDITORIA;

-- ==== end of issue 3 ====

-- ==== issue 4 ====

-- ==== end of issue 4 ====

-- ==== issue 5 ====

CREATE TABLE MOAD_ESQ.MOADD_ROLES (
    ID NUMBER(19) PRIMARY KEY,
    NOMBRE VARCHAR2(100)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_ROLES;

CREATE TABLE MOAD_ESQ.MOADD_FUNCIONALIDADES (
    ID NUMBER(19) PRIMARY KEY,
    NOMBRE VARCHAR2(100)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_FUNCIONALIDADES;

-- A role holds a functionality once (obtenerRelacionFuncsRoles reads the pair with selectOne).
CREATE TABLE MOAD_ESQ.MOADR_FUNCS_ROLES (
    ID NUMBER(19) PRIMARY KEY,
    ID_FUNCIONALIDAD NUMBER(19),
    ID_ROL NUMBER(19),
    UNIQUE (ID_ROL, ID_FUNCIONALIDAD)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADR_FUNCS_ROLES;

-- A user holds a role once per procedure.
CREATE TABLE MOAD_ESQ.MOADR_ROL_USUA_PROC (
    ID NUMBER(19) PRIMARY KEY,
    CD_USUARIO VARCHAR2(50),
    ID_PROCEDIMIENTO NUMBER(19),
    ID_ROL NUMBER(19),
    UNIQUE (ID_ROL, CD_USUARIO, ID_PROCEDIMIENTO)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADR_ROL_USUA_PROC;

CREATE TABLE MOAD_ESQ.MOADD_ACCIONES (
    ID NUMBER(19) PRIMARY KEY,
    NOMBRE VARCHAR2(100)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_ACCIONES;

CREATE TABLE MOAD_ESQ.MOADR_ACCIONES_ROLES (
    ID NUMBER(19) PRIMARY KEY,
    ID_ACCION NUMBER(19),
    ID_ROL NUMBER(19),
    UNIQUE (ID_ROL, ID_ACCION)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADR_ACCIONES_ROLES;

CREATE TABLE MOAD_ESQ.MOADR_FUNCS_ACCIONES (
    ID NUMBER(19) PRIMARY KEY,
    ID_ACCION NUMBER(19),
    ID_FUNCIONALIDAD NUMBER(19),
    UNIQUE (ID_FUNCIONALIDAD, ID_ACCION)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADR_FUNCS_ACCIONES;

-- borrowed from issue 4 (concederRol confirms the user's code through IMoaddUsuariosDAO)
CREATE TABLE MOAD_ESQ.MOADD_USUARIOS (
    ID NUMBER(19) PRIMARY KEY,
    CODIGO VARCHAR2(50),
    PUBLICO CHAR(1)
);
CREATE SEQUENCE MOAD_ESQ.SEQ_MOADD_USUARIOS;

-- ==== end of issue 5 ====

-- ==== issue 6 ====

-- ==== end of issue 6 ====

-- ==== issue 7 ====

-- ==== end of issue 7 ====

-- ==== issue 8 ====

-- ==== end of issue 8 ====

-- ==== issue 9 ====

-- ==== end of issue 9 ====

-- ==== issue 10 ====

-- ==== end of issue 10 ====

-- ==== issue 11 ====

-- ==== end of issue 11 ====

